package com.selvavio.splash;

import android.view.View;

/** A full-screen click of the rotate (click) mode. */
public final class ActionClickListener implements View.OnClickListener {
    public final SplashAdView host;

    public ActionClickListener(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.handleClick(4);
    }
}
