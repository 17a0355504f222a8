package com.bytedance.sdk.openadsdk;

/** Stand-in of the CSJ SDK's entry (stubs/: only what the adapters call). */
public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
