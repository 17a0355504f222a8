package com.selvavio.splash;

import android.view.View;

/** A full-screen click. */
public final class SkipClickListener implements View.OnClickListener {
    public final SplashAdView2 host;

    public SkipClickListener(SplashAdView2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.handleClick(8);
    }
}
