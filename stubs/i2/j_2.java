// Stand-in for the permission library's builder.
package i2;

import android.content.pm.PackageManager;

import h1.s_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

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
      Consumer<int[]> report = results -> {
         List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
         for (int i = 0; i < permissions.length; i++) (results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
         callback.onResult(denied.isEmpty(), granted, denied);
      };
      int[] results = new int[permissions.length];
      for (int i = 0; i < results.length; i++) results[i] = activity.checkSelfPermission(permissions[i]);
      if (Arrays.stream(results).allMatch(result -> result == PackageManager.PERMISSION_GRANTED)) {
         report.accept(results);
         return;
      }
      int requestCode = activity.permissionRequests.size() + 1;
      activity.permissionRequests.put(requestCode, report);
      activity.requestPermissions(permissions, requestCode);
   }
}
