/*
 * Writes the view-relative coordinates of each down and each up event into the owner's touch
 * fields and never consumes the event.
 */
package com.selvavio.nativeexpress;

import android.view.MotionEvent;
import android.view.View;

public final class TouchRecorderListener implements View.OnTouchListener {
    public final NativeExpressAdView owner;

    public TouchRecorderListener(NativeExpressAdView adView) {
        this.owner = adView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // 0 = ACTION_DOWN, 1 = ACTION_UP
        if (event.getAction() == 0) {
            this.owner.touchDownX = event.getX();
            this.owner.touchDownY = event.getY();
        }
        // Each new up replaces the previous up point; nothing is accumulated.
        if (event.getAction() == 1) {
            this.owner.touchUpX = event.getX();
            this.owner.touchUpY = event.getY();
        }
        return false;
    }
}
