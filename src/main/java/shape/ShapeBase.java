/*
 * Resolves a name to a path inside the app's cache directory without creating the file.
 */
package shape;

import com.lvdoui6.android.tv.App;

import java.io.File;

public final class ShapeBase {
   public static File file(String name) {
      return new File(App.instance.getCacheDir(), name);
   }
}
