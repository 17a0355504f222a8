package com.huanxiao.sdk.api.interstitial;

import com.huanxiao.sdk.api.AdError;

/** Stand-in of the Huanxiao SDK's interstitial callbacks (stubs/: only what the adapters call). */
public interface HXInterstitialAdInteractionListener {
    void onAdShow();

    void onAdShowError(AdError error);

    void onAdClick();

    void onAdClose();
}
