/*
 * Crash screen with one restart button wired to SwitchClickListener kind 5; clear either drops the
 * Prefs entry "crash" or empties the cache directory.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import java.io.File;

import listeners.SwitchClickListener;

import prefs.Prefs;

import utils.Views;

public class CrashActivity extends Activity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(Views.button(this, "重启", new SwitchClickListener(this, 5)));
   }

   /**
    * what == 1 only removes the crash entry; any other value deletes the files directly inside the
    * cache dir.
    */
   public void clear(int what) {
      if (what == 1) {
         Prefs.remove("crash");
         return;
      }
      File[] files = getCacheDir().listFiles();
      // listFiles returns null when the directory can't be read; File.delete leaves non-empty
      // subdirectories in place.
      if (files != null) for (File file : files) file.delete();
   }
}
