package com.selvavio.splash;

import com.selvavio.ad2.LoadResultCallback;

/** The red packet image is downloaded: the rain gets it. */
public final class ConditionalPlayCallback implements LoadResultCallback {
    public final SplashAdView2 host;

    public ConditionalPlayCallback(SplashAdView2 host) {
        this.host = host;
    }

    @Override
    public void onCacheResult(boolean success) {
        if (success) {
            host.loadRedPacket();
        }
    }
}
