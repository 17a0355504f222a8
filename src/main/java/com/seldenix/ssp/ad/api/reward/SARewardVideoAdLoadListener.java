package com.seldenix.ssp.ad.api.reward;

import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * The outcome of a rewarded video request of the older API.
 */
@SDKKeep
public interface SARewardVideoAdLoadListener {

    void onError(int code, String message);

    void onResourceLoad();

    void onRewardVideoAdLoad(SARewardVideoAd ad);
}
