/*
 * Opens a home-config item by starting VideoActivity with the item's url, with the cast flag
 * always false.
 */
package app.config;

import android.app.Activity;

import com.lvdoui6.android.tv.lvdou.bean.Adm;
import com.lvdoui6.android.tv.ui.activity.VideoActivity;

public final class HomeConfigNavigator {
   public static void open(Activity activity, Adm.DataBean.HomeConfigBean item) {
      VideoActivity.start(activity, item.getUrl(), false);
   }
}
