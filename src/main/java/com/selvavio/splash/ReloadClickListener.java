package com.selvavio.splash;

import android.view.View;

/** A click on the action bar. */
public final class ReloadClickListener implements View.OnClickListener {
    public final SplashAdView2 host;

    public ReloadClickListener(SplashAdView2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.handleClick(0);
    }
}
