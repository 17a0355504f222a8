package com.ubix.ssp.open.interstitial;

import com.ubix.ssp.open.AdError;

/** Stand-in of the UBiX SDK's interstitial callbacks (stubs/: only what the adapters call). */
public interface UBiXInterstitialAdListener {
    void onAdExposed();

    void onAdLoadSucceed();

    void onAdClosed();

    void onAdLoadFailed(AdError error);

    void onAdClicked();

    void onAdExposeFailed(AdError error);
}
