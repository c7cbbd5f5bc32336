/*
 * Push screen with a single button whose click goes to ActionClickListener with kind 6.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import listeners.ActionClickListener;

import utils.Views;

public class PushActivity extends Activity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(Views.button(this, "推送", new ActionClickListener(this, 6)));
   }
}
