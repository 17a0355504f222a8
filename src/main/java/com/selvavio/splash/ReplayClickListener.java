package com.selvavio.splash;

import android.view.View;

/** A click on the rotate region. */
public final class ReplayClickListener implements View.OnClickListener {
    public final SplashAdView2 host;

    public ReplayClickListener(SplashAdView2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.handleClick(5);
    }
}
