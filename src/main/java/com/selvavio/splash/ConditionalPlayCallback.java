package com.selvavio.splash;

import com.selvavio.ad2.LoadResultCallback;

/** The red packet image is downloaded: the rain gets it. */
public final class ConditionalPlayCallback implements LoadResultCallback {
    public final SplashAdView host;

    public ConditionalPlayCallback(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onCacheResult(boolean success) {
        if (success) {
            host.loadRedPacket();
        }
    }
}
