// Stand-in for the permission library's builder.
package i2;

import android.content.pm.PackageManager;

import h1.s_2;

import java.util.ArrayList;
import java.util.List;

import permission.RequestCallback;

public final class j_2 {
   private final s_2 activity;
   private String[] permissions;

   public j_2(s_2 activity) {
      this.activity = activity;
   }

   public j_2 d(String... permissions) {
      this.permissions = permissions;
      return this;
   }

   public void e(RequestCallback callback) {
      int[] results = new int[permissions.length];
      boolean asked = false;
      for (int i = 0; i < permissions.length; i++) {
         results[i] = activity.checkSelfPermission(permissions[i]);
         asked |= results[i] != PackageManager.PERMISSION_GRANTED;
      }
      if (!asked) {
         report(results, callback);
         return;
      }
      int requestCode = activity.permissionRequests.size() + 1;
      activity.permissionRequests.put(requestCode, granted -> report(granted, callback));
      activity.requestPermissions(permissions, requestCode);
   }

   private void report(int[] results, RequestCallback callback) {
      List<String> granted = new ArrayList<>();
      List<String> denied = new ArrayList<>();
      for (int i = 0; i < permissions.length; i++) {
         (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
      }
      callback.onResult(denied.isEmpty(), granted, denied);
   }
}
