package com.meishu.sdk.core.ad.splash;

/** Stand-in of the Meishu SDK's splash callbacks (stubs/: only what the adapters call). */
public interface SplashInteractionListener {
    void onAdClicked();

    void onAdClosed();

    void onAdExposure();

    void onSkip();

    void onTick(long millisLeft);

    void onTimeOver();
}
