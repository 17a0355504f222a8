package com.huanxiao.sdk.api.interstitial;

import com.huanxiao.sdk.api.AdError;

/** Stand-in of the Huanxiao SDK's interstitial load callbacks (stubs/: only what the adapters call). */
public interface HXInterstitialAdListener {
    void onAdLoadSuccess(HXInterstitialAd ad);

    void onAdLoadError(AdError error);
}
