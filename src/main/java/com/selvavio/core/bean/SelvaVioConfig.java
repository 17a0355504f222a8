package com.selvavio.core.bean;

import java.util.Map;

/**
 * The app's id and secret at the Stars servers, and its privacy switches (what the SDK may read
 * from the device).
 */
public final class SelvaVioConfig {
    private final long appId;
    private final String appSecret;
    private final Map<String, Boolean> config;

    public SelvaVioConfig(long appId, String appSecret, Map<String, Boolean> config) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.config = config;
    }

    public long getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public Map<String, Boolean> getConfig() {
        return config;
    }
}
