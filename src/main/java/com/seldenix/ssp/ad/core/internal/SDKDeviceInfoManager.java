package com.seldenix.ssp.ad.core.internal;

import android.content.Context;
import android.os.Build;

import com.seldenix.ssp.ad.api.SAAllianceAdInitParams;

import java.util.HashMap;
import java.util.Map;

import ads.data.InitConfigInfo;

/**
 * The device facts every YT request carries: collected once at init (from DeviceInfoUtil and the
 * host's privacy choices), read as a fresh map by each request.
 */
public final class SDKDeviceInfoManager {

    private static final SDKDeviceInfoManager INSTANCE = new SDKDeviceInfoManager();

    public final Map<String, String> basicInfo = new HashMap<>();
    public DeviceInfoUtil deviceInfoUtil;
    public InitConfigInfo initConfigInfo;

    public static SDKDeviceInfoManager getInstance() {
        return INSTANCE;
    }

    /** The facts that need no context: SDK version, OS and device model. */
    public void initCommonParams() {
        basicInfo.put("sdkv", SDKManager.getVersion());
        basicInfo.put("os", "android");
        basicInfo.put("osv", Build.VERSION.RELEASE);
        basicInfo.put("brand", Build.BRAND);
        basicInfo.put("model", Build.MODEL);
    }

    public void init(SAAllianceAdInitParams params, Context context, Runnable done) {
        deviceInfoUtil = new DeviceInfoUtil(context);
        basicInfo.put("pkg", deviceInfoUtil.getAppPackageName());
        basicInfo.put("appv", deviceInfoUtil.getAppVersion());
        basicInfo.put("sw", String.valueOf(getScreenWidthPixels()));
        basicInfo.put("sh", String.valueOf(getScreenHeightPixels()));
        basicInfo.putAll(SDKSensitiveInfoManager.getInstance().getSensitiveInfo());
        done.run();
    }

    public void setHmsversion(String version) {
        basicInfo.put("hmsversion", version);
    }

    public void setAppstoreversion(String version) {
        basicInfo.put("appstoreversion", version);
    }

    public void setHmsAGVerCode(String version) {
        basicInfo.put("hmsagvercode", version);
    }

    public void setHmsCoverVer(String version) {
        basicInfo.put("hmscorever", version);
    }

    public void setInitConfigInfo(InitConfigInfo info) {
        initConfigInfo = info;
    }

    public Map<String, String> getBasicInfo() {
        return new HashMap<>(basicInfo);
    }

    public DeviceInfoUtil getDeviceInfoUtil() {
        return deviceInfoUtil;
    }

    public int getScreenWidthPixels() {
        return deviceInfoUtil == null ? 0 : deviceInfoUtil.getScreenMetrics().widthPixels;
    }

    public int getScreenHeightPixels() {
        return deviceInfoUtil == null ? 0 : deviceInfoUtil.getScreenMetrics().heightPixels;
    }
}
