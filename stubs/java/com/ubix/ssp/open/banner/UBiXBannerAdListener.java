package com.ubix.ssp.open.banner;

import com.ubix.ssp.open.AdError;

/** Stand-in of the UBiX SDK's banner callbacks (stubs/: only what the adapters call). */
public interface UBiXBannerAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdExposeFailed(AdError error);

    void onAdExposed();

    void onAdLoadFailed(AdError error);

    void onAdLoadSucceed();
}
