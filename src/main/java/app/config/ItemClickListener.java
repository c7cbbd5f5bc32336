/*
 * Click handler whose behaviour is chosen by mode. Modes 0 and 1 both open the home-config entry
 * at position for the stored activity. Any other mode flips a ToggleOption, applies it and redraws
 * its row through the presenter that owns the holder.
 */
package app.config;

import android.app.Activity;
import android.view.View;

import com.lvdoui6.android.tv.lvdou.bean.Adm;

import holder.RowHolder;

import java.util.List;
import java.util.Objects;

import model.ToggleOption;

import presenter.TogglePresenter;

/**
 * 点击监听：mode 0/1 打开 position 位置的首页配置项，其他 mode 切换选项状态并刷新该位置
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object data;
    public final int position;

    public ItemClickListener(Activity activity, List<Adm.DataBean.HomeConfigBean> data, int position, int mode) {
        this.mode = mode;
        this.target = activity;
        this.data = data;
        this.position = position;
    }

    /**
     * Sets mode to 2. The default branch of onClick needs this mode together with a RowHolder
     * target and ToggleOption data.
     */
    public ItemClickListener(RowHolder holder, int position, ToggleOption data) {
        mode = 2;
        this.target = holder;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                HomeConfigNavigator.open((Activity) target, ((List<Adm.DataBean.HomeConfigBean>) data).get(position));
                break;
            case 1:
                HomeConfigNavigator.open((Activity) target, ((List<Adm.DataBean.HomeConfigBean>) data).get(position));
                break;
            default:
                ToggleOption option = (ToggleOption) data;
                TogglePresenter presenter = (TogglePresenter) ((RowHolder) target).owner;
                // Throws NullPointerException if the holder has no owner, before the option is
                // changed.
                Objects.requireNonNull(presenter);
                // The option is flipped and applied before the refresh, so the redrawn row shows
                // the state already applied.
                option.setChecked(!option.isChecked());
                option.apply();
                presenter.adapter.refresh(position);
        }
    }
}
