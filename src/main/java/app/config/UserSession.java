/*
 * Stores the logged-in user in Prefs as two entries: the Gson JSON of the whole user under
 * user_data and its token under user_token. The class also reads these entries back. A user counts
 * as logged in only when both keys exist. The operation-mode check reads the site config from
 * AdmConfig instead.
 */
package app.config;

import com.lvdoui6.android.tv.App;
import com.lvdoui6.android.tv.lvdou.bean.Adm;
import com.lvdoui6.android.tv.lvdou.bean.AdmUser;

import prefs.Prefs;

public final class UserSession {
    public static void saveUser(AdmUser user) {
        // A null user logs out by removing both entries.
        if (user == null) {
            Prefs.remove("user_data");
            Prefs.remove("user_token");
        } else {
            try {
                String json = App.instance.gson.toJson(user);
                Prefs.put("user_data", json);
                // If reading the token throws, user_data may already be written without
                // user_token, so isLoggedIn stays false.
                String token = user.getData().getUserinfo().getToken();
                Prefs.put("user_token", token);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static AdmUser.DataBean.UserinfoBean loadUserInfo() {
        String jsonData = Prefs.getString("user_data", "");
        AdmUser admUser = null;
        if (jsonData != null && !jsonData.isEmpty()) {
            admUser = AdmUser.objectFromData(jsonData);
        }

        // An empty stored string, a code other than 1 or null data all give null.
        if (admUser == null || admUser.getCode() != 1 || admUser.getData() == null) {
            return null;
        }

        return admUser.getData().getUserinfo();
    }
    public static boolean isOperationModeAllowed(int allowedMode) {
        // 获取站点配置
        Adm.DataBean.SiteConfigBean config = AdmConfig.getSiteConfig();
        if (config == null) {
            return false;
        }

        // 将字符串类型的 operationmode 转换为 int
        int operationMode = Integer.parseInt(config.getApp_config().getOperationmode());

        // Example: mode 0 allows everything and mode 3 allows nothing. Any other mode refuses only
        // the matching allowedMode, so site mode 1 gives false for allowedMode 1 and true for 2.
        if (operationMode == 3) {
            return false;
        } else if (operationMode == 0) {
            return true;
        } else
            return operationMode != allowedMode;
    }
    public static boolean isLoggedIn() {
        return Prefs.contains("user_data") && Prefs.contains("user_token");
    }

    public static String getToken(){
        return Prefs.getString("user_token", "0000");
    }

}
