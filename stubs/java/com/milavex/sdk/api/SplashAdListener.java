package com.milavex.sdk.api;

/** Stand-in of the Milavex SDK's splash callbacks (stubs/: only what the adapters call). */
public interface SplashAdListener {
    void onAdLoadSuccess();

    void onAdCacheSuccess();

    void onSplashAdLoadFail(AdError error);

    void onSplashAdShow();

    void onSplashAdShowError(AdError error);

    void onSplashAdClick();

    void onSplashAdClose(boolean isSkip);
}
