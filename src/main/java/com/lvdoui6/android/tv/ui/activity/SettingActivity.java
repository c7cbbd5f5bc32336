/*
 * Settings screen with three buttons: service goes to ActionClickListener kind 4, config opens a
 * ConfigDialog of type 0 with no original url that toasts the saved url, and backup builds j_2
 * with this activity, passes it the WRITE_EXTERNAL_STORAGE permission string and an ActionHandler
 * of kind 0.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.os.Bundle;

import app.media.ActionHandler;

import dialogs.ConfigDialog;

import h1.s_2;

import i2.j_2;

import listeners.ActionClickListener;

import utils.Toaster;
import utils.Views;

/**
 * Extends s_2 because ConfigDialog takes an s_2 as its activity.
 */
public class SettingActivity extends s_2 {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(Views.column(this,
            Views.button(this, "服务", new ActionClickListener(this, 4)),
            Views.button(this, "配置", v -> new ConfigDialog(this, 0, null, false, config -> Toaster.show(config.url))),
            Views.button(this, "备份", v -> new j_2(this).d("android.permission.WRITE_EXTERNAL_STORAGE").e(new ActionHandler(this, 0)))));
   }
}
