/*
 * Title text view showing the activity's title; clicks go to ActionClickListener kind 7, which is
 * handed the given listener.
 */
package com.lvdoui6.android.tv.ui.custom;

import android.app.Activity;
import android.widget.TextView;

import listeners.ActionClickListener;

public class CustomTitleView extends TextView {
   public interface Listener {
      void onTitleClick();
   }

   public CustomTitleView(Activity activity, Listener listener) {
      super(activity);
      setText(activity.getTitle());
      setOnClickListener(new ActionClickListener(listener, 7));
   }
}
