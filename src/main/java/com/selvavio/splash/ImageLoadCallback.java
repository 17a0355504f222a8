package com.selvavio.splash;

import com.selvavio.ad2.LoadResultCallback;

/** The splash materials are downloaded: the image is drawn. */
public final class ImageLoadCallback implements LoadResultCallback {
    public final SplashAdView host;

    public ImageLoadCallback(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onCacheResult(boolean success) {
        if (success) {
            host.loadImage();
        }
    }
}
