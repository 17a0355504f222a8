package com.selvavio.splash;

import android.view.View;

/** A full-screen click. */
public final class SkipClickListener implements View.OnClickListener {
    public final SplashAdView host;

    public SkipClickListener(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.handleClick(8);
    }
}
