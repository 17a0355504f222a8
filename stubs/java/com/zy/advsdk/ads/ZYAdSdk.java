package com.zy.advsdk.ads;

import android.content.Context;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of the ZY ("魔秀") ad SDK's entry (outside code, not the SDK's own): keeps the init
 * config and privacy states that ChannelImpl sets; ZYAd loads only after init with an app id.
 */
public final class ZYAdSdk {
    static volatile ZYSdkConfig config;

    private ZYAdSdk() {
    }

    public static void setConvOptInfo(Map<String, Object> options) {
    }

    public static void init(Context context, ZYSdkConfig sdkConfig) {
        config = sdkConfig;
        StandInNetwork.record("zy", "init " + sdkConfig.appId);
    }

    public static void setOAID(Context context, String oaid) {
    }

    public static void setPersonalizedState(int state) {
    }

    public static void setProgrammaticState(int state) {
    }
}
