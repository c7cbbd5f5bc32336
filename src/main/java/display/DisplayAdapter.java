/*
 * Lists four on/off display options as text rows, each labelled with its name and the on or off
 * string resource, and gives every row an OptionClickListener carrying this adapter and the row's
 * position.
 */
package display;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xlbys.cn.R;

import listeners.OptionClickListener;

import setting.Setting;

public final class DisplayAdapter extends RecyclerView.Adapter {
   private static final String[] NAMES = {"时间", "网速", "时长", "迷你进度条"};

   @Override
   public int b() {
      return NAMES.length;
   }

   @Override
   public RecyclerView.ViewHolder create(ViewGroup parent) {
      return new RecyclerView.ViewHolder(new TextView(parent.getContext()));
   }

   @Override
   public void bind(RecyclerView.ViewHolder holder, int position) {
      // All four flags are read again on every bind, so a row shows the stored value; the order
      // must match NAMES, e.g. position 1 pairs 网速 with isDisplaySpeed.
      boolean[] values = {Setting.isDisplayTime(), Setting.isDisplaySpeed(), Setting.isDisplayDuration(), Setting.isDisplayMiniProgress()};
      TextView view = (TextView) holder.itemView;
      view.setText(NAMES[position] + " " + view.getContext().getString(values[position] ? R.string.setting_on : R.string.setting_off));
      view.setOnClickListener(new OptionClickListener(this, position, 1));
   }
}
