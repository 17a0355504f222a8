package com.selvavio.splash;

import com.selvavio.open.widget.FinishListener;

/** The skip countdown ran out: the splash closes, its video played to the end. */
public final class OverlayCallback implements FinishListener {
    public final SplashAdView host;

    public OverlayCallback(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onFinish() {
        host.closeAd(false, true);
    }
}
