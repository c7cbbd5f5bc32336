/*
 * Service screen opened through start, showing one paste button handled by SwitchClickListener
 * kind 6.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import listeners.SwitchClickListener;

import utils.Views;

public class ServiceActivity extends Activity {
   public static void start(Activity activity) {
      // Started from the caller's activity as context, so no new-task flag is needed.
      activity.startActivity(new Intent(activity, ServiceActivity.class));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(Views.button(this, "粘贴", new SwitchClickListener(this, 6)));
   }
}
