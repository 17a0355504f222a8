package com.selvavio.splash;

import android.view.View;

/** A click on the shake region. */
public final class CloseClickListener implements View.OnClickListener {
    public final SplashAdView2 host;

    public CloseClickListener(SplashAdView2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.handleClick(2);
    }
}
