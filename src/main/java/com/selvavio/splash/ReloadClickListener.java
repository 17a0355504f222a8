package com.selvavio.splash;

import android.view.View;

/** A click on the action bar. */
public final class ReloadClickListener implements View.OnClickListener {
    public final SplashAdView host;

    public ReloadClickListener(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.handleClick(0);
    }
}
