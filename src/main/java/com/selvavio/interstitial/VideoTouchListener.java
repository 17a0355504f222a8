/*
 * Records the down and up positions of touches on the video view into the host's shared
 * downX/downY and upX/upY fields. Other touch listeners write to the same fields.
 */
package com.selvavio.interstitial;

import android.view.MotionEvent;
import android.view.View;

public final class VideoTouchListener implements View.OnTouchListener {

    public final InterstitialActivity host;

    public VideoTouchListener(InterstitialActivity host) {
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
        // Returning false leaves the event unconsumed, so the video view still receives it.
        return false;
    }
}
