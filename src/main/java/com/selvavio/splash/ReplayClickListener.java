package com.selvavio.splash;

import android.view.View;

/** A click on the rotate region. */
public final class ReplayClickListener implements View.OnClickListener {
    public final SplashAdView host;

    public ReplayClickListener(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.handleClick(5);
    }
}
