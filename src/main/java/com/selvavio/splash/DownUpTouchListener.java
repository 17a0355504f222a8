package com.selvavio.splash;

import android.view.MotionEvent;
import android.view.View;

/** Records the down and up points of a touch on the action bar for the click report. */
public final class DownUpTouchListener implements View.OnTouchListener {
    public final SplashAdView host;

    public DownUpTouchListener(SplashAdView host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            host.touchDownX = event.getX();
            host.touchDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            host.touchUpX = event.getX();
            host.touchUpY = event.getY();
        }
        return false;
    }
}
