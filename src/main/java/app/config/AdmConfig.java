/*
 * Reads the admin configuration saved as JSON under the Prefs key "adm_config" and parses it with
 * the app's shared Gson on every call, so each caller sees the latest stored copy.
 */
package app.config;

import com.lvdoui6.android.tv.App;
import com.lvdoui6.android.tv.lvdou.bean.Adm;

import prefs.Prefs;

public final class AdmConfig {
   public static Adm get() {
      String json = Prefs.getString("adm_config", "");
      // An empty stored string means nothing was saved and gives null.
      return json.isEmpty() ? null : App.instance.gson.fromJson(json, Adm.class);
   }

   public static Adm.DataBean.SiteConfigBean getSiteConfig() {
      Adm adm = get();
      // Null when nothing is stored or the JSON has no data object.
      return adm == null || adm.getData() == null ? null : adm.getData().getSite_config();
   }
}
