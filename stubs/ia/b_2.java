// Stand-in for the file chooser library's storage path helper.
package ia;

import android.content.Context;
import android.os.Environment;

public class b_2 {
   public static String b(Context context, boolean removable) {
      if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
         return Environment.getExternalStorageDirectory().getAbsolutePath();
      }
      return context.getFilesDir().getAbsolutePath();
   }
}
