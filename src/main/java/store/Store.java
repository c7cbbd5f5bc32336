/*
 * Works on a private SharedPreferences file named store, kept apart from the default file Prefs
 * uses; getString gives an empty default for missing keys, and remove writes asynchronously.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import com.lvdoui6.android.tv.App;

/**
 * The app's own settings file: "adm_url" is the admin server address, "app_urls" its saved addresses.
 */
public final class Store {
   public static SharedPreferences get() {
      return App.instance.getSharedPreferences("store", Context.MODE_PRIVATE);
   }

   public static String getString(String key) {
      return get().getString(key, "");
   }

   public static void remove(String key) {
      get().edit().remove(key).apply();
   }
}
