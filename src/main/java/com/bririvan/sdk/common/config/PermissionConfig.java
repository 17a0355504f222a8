package com.bririvan.sdk.common.config;

/**
 * 隐私权限：渠道 SDK 可取的设备信息，以及是否开启个性化推荐
 */
public class PermissionConfig {
    private final boolean canGetAppList;
    private final boolean canGetLocation;
    private final boolean canGetOAID;
    private final String oaid;
    private final boolean usePersonalRecommend;

    public PermissionConfig(boolean canGetAppList, boolean canGetLocation, boolean canGetOAID, String oaid, boolean usePersonalRecommend) {
        this.canGetAppList = canGetAppList;
        this.canGetLocation = canGetLocation;
        this.canGetOAID = canGetOAID;
        this.oaid = oaid;
        this.usePersonalRecommend = usePersonalRecommend;
    }

    public boolean isCanGetAppList() {
        return canGetAppList;
    }

    public boolean isCanGetLocation() {
        return canGetLocation;
    }

    public boolean isCanGetOAID() {
        return canGetOAID;
    }

    public String getOAID() {
        return oaid;
    }

    public boolean isUsePersonalRecommend() {
        return usePersonalRecommend;
    }
}
