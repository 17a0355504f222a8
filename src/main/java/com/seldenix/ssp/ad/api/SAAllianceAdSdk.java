package com.seldenix.ssp.ad.api;

import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * Entry of the older YT API, kept over the same core as SAAdSDK.
 */
@SDKKeep
public final class SAAllianceAdSdk {

    private static final SAAllianceAdManager MANAGER = new SAAllianceAdManager();

    public static SAAllianceAdManager getSAAllianceAdManager() {
        return MANAGER;
    }
}
