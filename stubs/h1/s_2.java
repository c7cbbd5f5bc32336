// Stand-in for androidx's FragmentActivity.
package h1;

import android.app.Activity;
import android.util.SparseArray;

import java.util.function.Consumer;

public class s_2 extends Activity {
   public final SparseArray<Consumer<int[]>> permissionRequests = new SparseArray<>();

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Consumer<int[]> request = permissionRequests.get(requestCode);
      permissionRequests.remove(requestCode);
      if (request != null) request.accept(grantResults);
   }
}
