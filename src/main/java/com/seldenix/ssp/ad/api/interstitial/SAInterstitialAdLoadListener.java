package com.seldenix.ssp.ad.api.interstitial;

import com.seldenix.ssp.ad.api.n.SAInterstitialAd;
import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * The outcome of an interstitial request of the older API.
 */
@SDKKeep
public interface SAInterstitialAdLoadListener {

    void onError(int code, String message);

    void onResourceLoad();

    void onInterstitialAdLoad(SAInterstitialAd ad);
}
