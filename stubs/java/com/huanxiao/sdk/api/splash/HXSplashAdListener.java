package com.huanxiao.sdk.api.splash;

import com.huanxiao.sdk.api.AdError;

/** Stand-in of the Huanxiao SDK's splash load callbacks (stubs/: only what the adapters call). */
public interface HXSplashAdListener {
    void onAdLoadSuccess(HXSplashAd ad);

    void onAdLoadError(AdError error);
}
