package com.bririvan.sdk.common.config;

/**
 * SDK 初始化配置：媒体的 DM 应用 id 与隐私权限
 */
public class DMConfig {
    private final String appId;
    private final PermissionConfig permissionConfig;

    public DMConfig(String appId, PermissionConfig permissionConfig) {
        this.appId = appId;
        this.permissionConfig = permissionConfig;
    }

    public String getAppId() {
        return appId;
    }

    public PermissionConfig getPermissionConfig() {
        return permissionConfig;
    }
}
