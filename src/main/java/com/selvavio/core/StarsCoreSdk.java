package com.selvavio.core;

import android.content.Context;

import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.bean.SDKInfo;
import com.selvavio.core.bean.SelvaVioConfig;

/**
 * Holds what the SDK's parts share after init: the application context, the SDK version, the
 * app's config and the server's log config.
 */
public final class StarsCoreSdk {
    private static final StarsCoreSdk INSTANCE = new StarsCoreSdk();

    public Context context;
    public SDKInfo sdkInfo;
    public SelvaVioConfig config;
    public ConfigBean.LogConfig logConfig;

    public static StarsCoreSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, SDKInfo sdkInfo, SelvaVioConfig config) {
        this.context = context;
        this.sdkInfo = sdkInfo;
        this.config = config;
        CoreConstant.APP_SECRET = config.getAppSecret();
    }

    public void setLogConfig(ConfigBean.LogConfig logConfig) {
        this.logConfig = logConfig;
    }
}
