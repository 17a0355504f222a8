package com.ubix.ssp.open.manager;

import com.ubix.ssp.open.video.UBiXRewardVideoManager;

/** Stand-in of the UBiX SDK's entry (stubs/: only what the adapters call). */
public class UBiXAdManager {
    public static UBiXRewardVideoManager createRewardVideoAd() {
        return new UBiXRewardVideoManager();
    }
}
