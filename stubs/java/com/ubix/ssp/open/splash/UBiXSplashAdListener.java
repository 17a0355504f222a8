package com.ubix.ssp.open.splash;

import com.ubix.ssp.open.AdError;

/** Stand-in of the UBiX SDK's splash callbacks (stubs/: only what the adapters call). */
public interface UBiXSplashAdListener {
    void onAdLoadSucceed();

    void onAdLoadFailed(AdError error);

    void onAdResponseSucceed();

    void onAdClicked();

    void onAdExposed();

    void onAdExposeFailed(AdError error);

    void onAdClosed();

    void onAdSkipped();
}
