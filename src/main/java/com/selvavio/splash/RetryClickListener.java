package com.selvavio.splash;

import android.view.View;

/** A full-screen click of the shake (click) mode. */
public final class RetryClickListener implements View.OnClickListener {
    public final SplashAdView2 host;

    public RetryClickListener(SplashAdView2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.handleClick(1);
    }
}
