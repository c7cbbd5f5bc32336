/*
 * Shows a short toast from any thread by posting to the main looper, using App.instance as
 * context.
 */
package utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lvdoui6.android.tv.App;

public final class Toaster {
   public static void show(String text) {
      new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show());
   }
}
