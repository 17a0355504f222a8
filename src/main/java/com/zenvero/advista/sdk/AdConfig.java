package com.zenvero.advista.sdk;

/**
 * The host app's privacy choices for the SDK, and the identifiers it supplies itself.
 */
public class AdConfig {
    public boolean debug;
    public boolean usePersonalRecommend = true;
    public boolean canGetGeo = true;
    public boolean canGetMac = true;
    public boolean canGetAppList = true;
    public boolean canGetWifiState = true;
    public boolean canGetImei = true;
    public boolean canGetOaid = true;
    public boolean canGetAndroidId = true;
    public String androidId;
    public String imei;
    public String oaid;
    public String mac;
    public String geo;

    public boolean isDebug() { return debug; }
    public boolean isUsePersonalRecommend() { return usePersonalRecommend; }
    public boolean isCanGetGeo() { return canGetGeo; }
    public boolean isCanGetMac() { return canGetMac; }
    public boolean isCanGetAppList() { return canGetAppList; }
    public boolean isCanGetWifiState() { return canGetWifiState; }
    public boolean isCanGetImei() { return canGetImei; }
    public boolean isCanGetOaid() { return canGetOaid; }
    public boolean isCanGetAndroidId() { return canGetAndroidId; }
    public String getAndroidId() { return androidId; }
    public String getImei() { return imei; }
    public String getOaid() { return oaid; }
    public String getMac() { return mac; }
    public String getGeo() { return geo; }
}
