/*
 * Handles the result of a config request. On success it stores the response body under
 * custom_config, where CustomConfigChecker reads it, and then signals the receiver. On failure it
 * passes the body on as the error.
 */
package app.config;

import android.util.Log;

import callback.RequestCallback;
import http.HttpResult;
import prefs.Prefs;
import ui.ConfigReceiver;

/**
 * 配置请求结果处理器
 * 成功时保存配置并通知接收方，失败时把错误信息转交给接收方
 */
public final class ConfigRequestHandler extends RequestCallback {

    public final ConfigReceiver callback;

    public ConfigRequestHandler(ConfigReceiver callback) {
        this.callback = callback;
    }

    @Override
    public final void onConfigLoaded(HttpResult<String> response) {
        String configJson = response.body;
        Log.d("EventBus", "配置请求成功: " + configJson);
        // The config is stored before the receiver is notified, so the receiver already sees the
        // new config.
        Prefs.put("custom_config", configJson);

        // 通知接收方
        callback.onConfigReady();
    }

    @Override
    public final void onConfigFailed(HttpResult<String> response) {
        Log.d("EventBus", "配置请求失败: " + response.body);
        // 通知接收方
        callback.onConfigError(response.body);
    }
}
