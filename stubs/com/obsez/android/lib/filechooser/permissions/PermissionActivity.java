// Stand-in for the file chooser library's permission-request activity.
package com.obsez.android.lib.filechooser.permissions;

import android.os.Bundle;

import h1.s_2;

import i2.j_2;

public class PermissionActivity extends s_2 {
   @Override
   protected void onCreate(Bundle state) {
      super.onCreate(state);
      int code = getIntent().getIntExtra("REQUEST_CODE", 0);
      new j_2(this).d(getIntent().getStringArrayExtra("PERMISSIONS")).e((allGranted, granted, denied) -> {
         a_2.a_3 listener = a_2.a.get(code);
         a_2.a.remove(code);
         if (listener != null) listener.a((String[]) granted.toArray(new String[0]));
         finish();
      });
   }
}
