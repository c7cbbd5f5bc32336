/*
 * Serializes any object with the Gson instance held by App.instance.
 */
package json;

import com.lvdoui6.android.tv.App;

public final class JsonHelper {
   public static String toJson(Object value) {
      return App.instance.gson.toJson(value);
   }
}
