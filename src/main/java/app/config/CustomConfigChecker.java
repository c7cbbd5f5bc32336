/*
 * Decides whether a named feature is on by reading the JSON saved under custom_config and looking
 * up that key's string value. Only 开启 counts as on. The one exception is custom_depot set to 自动,
 * which depends on the saved user's vipendtime.
 */
package app.config;

import com.lvdoui6.android.tv.lvdou.bean.AdmUser;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.Prefs;

/**
 * 自定义配置检查器
 * <p>
 * 目标：提供简洁、安全的 isFeatureEnabled 方法，判断某个功能是否启用。
 */
public final class CustomConfigChecker {
    /**
     * Holds the shared instance, which is created when this holder class is first loaded.
     */
    public static final class InstanceHolder {
        public static volatile CustomConfigChecker instance = new CustomConfigChecker();
    }

    public final boolean isFeatureEnabled(String key) {
        try {
            String configJson = Prefs.getString("custom_config", "{}");
            if (configJson.equals("{}")) {
                return false; // 配置不存在
            }

            JSONObject json = new JSONObject(configJson);
            // optString returns an empty string for a missing key, so an absent key returns false.
            // Stored text that is not valid JSON throws JSONException, which the outer catch turns
            // into false.
            String value = json.optString(key);

            if (value == null || value.isEmpty()) {
                return false;
            }
            // Example: {"custom_depot":"自动"} gives true only when vipendtime equals 88888888. A
            // missing user or any exception gives false.
            if ("custom_depot".equals(key) && "自动".equals(value)) {
                try {
                    AdmUser.DataBean.UserinfoBean user = UserSession.loadUserInfo();
                    if (user != null && user.getVipendtime() == 88888888L) {
                        return true; // 自动开启
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
            // 处理"开启"/"关闭"
            return "开启".equals(value);

        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
}
