package com.seldenix.ssp.ad.api;

import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * The host's privacy choices for the YT SDK: which device facts it may read itself (none by
 * default) and the values the host supplies in their place.
 */
@SDKKeep
public class SAAllianceAdInitParams {

    /** Whether the last requested scene allows shake interactions. */
    public static boolean enableShake = false;
    /** Whether the init config allows reading the installed apps. */
    public static boolean canUseInstallAppList = false;

    public boolean enableDebugMode;
    public boolean enableWeChatMiniProgram;
    public boolean enableAndroidId;
    public boolean enableIMEI;
    public boolean enableCarrier;
    public boolean enableLocation;
    public boolean enableMac;
    public boolean enableWifiState;
    public boolean enableOAID;
    public String customAndroidId;
    public String customIMEI;
    public String customOAID;
    public String customMac;
    public String customCarrierType;
    public double[] customLocation;
    public String oaidCertPem;

    public boolean isEnableDebugMode() {
        return enableDebugMode;
    }

    public boolean isEnableWeChatMiniProgram() {
        return enableWeChatMiniProgram;
    }

    public boolean isEnableAndroidId() {
        return enableAndroidId;
    }

    public boolean isEnableIMEI() {
        return enableIMEI;
    }

    public boolean isEnableCarrier() {
        return enableCarrier;
    }

    public boolean isEnableLocation() {
        return enableLocation;
    }

    public boolean isEnableMac() {
        return enableMac;
    }

    public boolean isEnableWifiState() {
        return enableWifiState;
    }

    public boolean isEnableOAID() {
        return enableOAID;
    }

    public String getCustomAndroidId() {
        return customAndroidId;
    }

    public String getCustomIMEI() {
        return customIMEI;
    }

    public String getCustomOAID() {
        return customOAID;
    }

    public String getCustomMac() {
        return customMac;
    }

    public String getCustomCarrierType() {
        return customCarrierType;
    }

    public double[] getCustomLocation() {
        return customLocation;
    }

    public String getOAIDCertPem() {
        return oaidCertPem;
    }
}
