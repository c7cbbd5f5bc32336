/*
 * Danmu setting screen: one text view shows on or off from Setting.isDanmuLoad and sends clicks to
 * SwitchClickListener kind 7.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.xlbys.cn.R;

import listeners.SwitchClickListener;

import setting.Setting;

public class SettingDanmuActivity extends Activity {
   public final Binding binding = new Binding();

   public static final class Binding {
      public TextView danmuLoad;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding.danmuLoad = new TextView(this);
      // The label is read once at creation; it changes only if the click handler rewrites
      // binding.danmuLoad.
      binding.danmuLoad.setText(getString(Setting.isDanmuLoad() ? R.string.setting_on : R.string.setting_off));
      binding.danmuLoad.setOnClickListener(new SwitchClickListener(this, 7));
      setContentView(binding.danmuLoad);
   }
}
