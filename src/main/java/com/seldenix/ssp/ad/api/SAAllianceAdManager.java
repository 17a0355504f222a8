package com.seldenix.ssp.ad.api;

import android.content.Context;

import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * Creates the older API's ad requests, one per ad.
 */
@SDKKeep
public final class SAAllianceAdManager {

    public SAAllianceAd createSAAllianceAd(Context context) {
        return new SAAllianceAd(context);
    }
}
