package com.baidu.mobads.sdk.api;

/** Stand-in of the Baidu SDK's splash callbacks (stubs/: only what the adapters call). */
public interface SplashInteractionListener {
    void onADLoaded();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onAdFailed(String error);

    void onAdPresent();

    void onAdExposed();

    void onAdClick();

    void onAdSkip();

    void onAdDismissed();

    void onLpClosed();
}
