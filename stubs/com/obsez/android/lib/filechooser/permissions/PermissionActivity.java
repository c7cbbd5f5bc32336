// Stand-in for the file chooser library's permission-request activity.
package com.obsez.android.lib.filechooser.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends Activity {
    private int code;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        String[] permissions = getIntent().getStringArrayExtra("PERMISSIONS");
        code = getIntent().getIntExtra("REQUEST_CODE", 0);
        String[] granted = granted(permissions, null);
        if (granted.length == permissions.length) handOn(granted);
        else requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        handOn(granted(permissions, results));
    }

    private String[] granted(String[] permissions, int[] results) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            int r = results == null ? checkSelfPermission(permissions[i]) : results[i];
            if (r == PackageManager.PERMISSION_GRANTED) list.add(permissions[i]);
        }
        return list.toArray(new String[0]);
    }

    private void handOn(String[] granted) {
        a_2.a_3 listener = a_2.a.get(code);
        a_2.a.remove(code);
        if (listener != null) listener.a(granted);
        finish();
    }
}
