package com.seldenix.ssp.ad.api.splash;

import com.seldenix.ssp.ad.api.n.SASplashAd;
import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * The outcome of a splash request of the older API: the ad, an error, or no answer in time.
 */
@SDKKeep
public interface SASplashAdLoadListener {

    void onError(int code, String message);

    void onResourceLoad();

    void onSplashAdLoad(SASplashAd ad);

    void onTimeOut();
}
