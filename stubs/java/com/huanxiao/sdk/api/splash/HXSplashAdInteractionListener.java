package com.huanxiao.sdk.api.splash;

import com.huanxiao.sdk.api.AdError;

/** Stand-in of the Huanxiao SDK's splash callbacks (stubs/: only what the adapters call). */
public interface HXSplashAdInteractionListener {
    void onAdShow();

    void onAdShowError(AdError error);

    void onAdClick();

    void onAdSkip();

    void onAdClose();
}
