/*
 * Persists a freshly fetched ad config through ConfigStore only when the server reports code 0 and
 * its serialized JSON differs from the cached string, so an unchanged response causes no write.
 */
package com.selvavio.ad;

import android.content.Context;
import android.text.TextUtils;

import com.selvavio.core.http.impl.JsonObjectResponseHandler;

import org.json.JSONObject;

import com.selvavio.ad2.ConfigStore;

/**
 * 广告配置保存（异步）
 */
public final class ConfigSaveHandler extends JsonObjectResponseHandler {

    public final String cachedConfig;
    public final Context context;

    public ConfigSaveHandler(Context context, String cachedAdConfig) {
        this.cachedConfig = cachedAdConfig;
        this.context = context;
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        try {
            // A missing or non-integer code throws and is ignored silently, which leaves the
            // stored config untouched.
            if (jSONObject.getInt("code") == 0 && !TextUtils.equals(jSONObject.toString(), this.cachedConfig)) {
                ConfigStore.saveConfig(this.context, jSONObject.toString());
            }
        } catch (Exception ignored) {
        }
    }
}
