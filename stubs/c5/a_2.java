// Stand-in for the crash handler library's config.
package c5;

import android.app.Activity;
import java.io.Serializable;

public class a_2 implements Serializable {
   public Class<? extends Activity> restartActivityClass;

   public a_2(Class<? extends Activity> restartActivityClass) {
      this.restartActivityClass = restartActivityClass;
   }
}
