/*
 * Turns the SDK init request result into either an applied config or a failure report through
 * StarsInitializerImpl. A response with code 0 is first saved with ConfigStore and then applied,
 * while any other code is reported with the server's own code and message. Network failures map to
 * 10002, and exceptions while handling a response map to 10001, each with a localized message.
 */
package com.selvavio.ad;

import android.content.Context;

import com.selvavio.core.api.InitCallback;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.http.impl.JsonObjectResponseHandler;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.logging.StarsLog;

import org.json.JSONObject;

import com.selvavio.ad2.ConfigStore;

/**
 * SDK初始化响应处理器
 * 处理初始化网络请求成功或失败的回调
 */
public final class InitResponseHandler extends JsonObjectResponseHandler {
    public final Context context;
    public final InitCallback callback;
    public final StarsInitializerImpl sdkInitializer;

    public InitResponseHandler(StarsInitializerImpl sdkInitializer, Context context, InitCallback callback) {
        this.sdkInitializer = sdkInitializer;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Throwable e) {
        StarsLog.e(e);
        sdkInitializer.reportInitFailure(new StarsAdError("10002", context.getString(ResourcesUtils.getStringId(context, "stars_init_network_error"))), callback);
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            int code = response.getInt("code");
            if (code == 0) {
                // Saving comes before applyConfig, so if applying throws, the config stays stored
                // while the caller is still told 10001.
                ConfigStore.saveConfig(context, response.toString());
                sdkInitializer.applyConfig(context, response, callback);
            } else {
                sdkInitializer.reportInitFailure(new StarsAdError(response.getInt("code"), response.getString("message")), callback);
            }
        } catch (Exception e) {
            StarsLog.e(e);
            sdkInitializer.reportInitFailure(new StarsAdError("10001", context.getString(ResourcesUtils.getStringId(context, "stars_init_exception"))), callback);
        }
    }
}
