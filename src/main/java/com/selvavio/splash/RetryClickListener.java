package com.selvavio.splash;

import android.view.View;

/** A full-screen click of the shake (click) mode. */
public final class RetryClickListener implements View.OnClickListener {
    public final SplashAdView host;

    public RetryClickListener(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.handleClick(1);
    }
}
