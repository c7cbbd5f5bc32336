/*
 * Static access to the app's default SharedPreferences; put picks the typed setter from the
 * value's runtime class and writes asynchronously with apply.
 */
package prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lvdoui6.android.tv.App;

public final class Prefs {
   private static SharedPreferences get() {
      return PreferenceManager.getDefaultSharedPreferences(App.instance);
   }

   public static String getString(String key, String defaultValue) {
      return get().getString(key, defaultValue);
   }

   /**
    * A key that was never stored reads as false.
    */
   public static boolean getBoolean(String key) {
      return get().getBoolean(key, false);
   }

   public static void put(String key, Object value) {
      SharedPreferences.Editor editor = get().edit();
      // Boolean and Integer keep their types; anything else, including a Long or null, is stored
      // as its String.valueOf text, e.g. 3L becomes "3".
      if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
      else if (value instanceof Integer) editor.putInt(key, (Integer) value);
      else editor.putString(key, String.valueOf(value));
      editor.apply();
   }

   public static void remove(String key) {
      get().edit().remove(key).apply();
   }

   public static boolean contains(String key) {
      return get().contains(key);
   }
}
