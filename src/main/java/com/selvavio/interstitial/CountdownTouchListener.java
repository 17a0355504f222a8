/*
 * Records where a touch on the countdown view went down and where it came up, writing the
 * coordinates into the host's shared downX/downY and upX/upY fields.
 */
package com.selvavio.interstitial;

import android.view.MotionEvent;
import android.view.View;

public final class CountdownTouchListener implements View.OnTouchListener {

    public final InterstitialActivity host;

    public CountdownTouchListener(InterstitialActivity host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //get our touch
            host.downX = event.getX();
            host.downY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            //get our touch
            host.upX = event.getX();
            host.upY = event.getY();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
