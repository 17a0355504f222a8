package com.selvavio.splash;

import android.view.View;

/** A tap on the skip area skips the splash. */
public final class FirstClickListener implements View.OnClickListener {
    public final SplashAdView host;

    public FirstClickListener(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.closeAd(true, false);
    }
}
