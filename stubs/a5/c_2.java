// Stand-in for the crash handler library's config reader and restarter.
package a5;

import android.app.Activity;
import android.content.Intent;

public class c_2 {
   public static final String KEY = "crash_config";

   public static c5.a_2 c(Intent intent) {
      return (c5.a_2) intent.getSerializableExtra(KEY);
   }

   /**
    * Unlike the library's restart, this does not end the current process.
    */
   public static void e(Activity activity, c5.a_2 config) {
      Intent intent = new Intent(activity, config.restartActivityClass);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      activity.startActivity(intent);
      activity.finish();
   }
}
