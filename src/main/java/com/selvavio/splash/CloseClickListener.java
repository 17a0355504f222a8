package com.selvavio.splash;

import android.view.View;

/** A click on the shake region. */
public final class CloseClickListener implements View.OnClickListener {
    public final SplashAdView host;

    public CloseClickListener(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.handleClick(2);
    }
}
