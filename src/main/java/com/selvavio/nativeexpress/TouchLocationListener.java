/*
 * Touch listener that stores the down and up points of each gesture on the owner, overwriting the
 * previous ones, and returns false so normal touch handling continues.
 */
package com.selvavio.nativeexpress;

import android.view.MotionEvent;
import android.view.View;

public final class TouchLocationListener implements View.OnTouchListener {
    public final NativeExpressAdView owner;

    public TouchLocationListener(NativeExpressAdView adView) {
        this.owner = adView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // 0 = ACTION_DOWN, 1 = ACTION_UP
        if (event.getAction() == 0) {
            this.owner.touchDownX = event.getX();
            this.owner.touchDownY = event.getY();
        }
        // Moves and other actions do not touch the stored points.
        if (event.getAction() == 1) {
            this.owner.touchUpX = event.getX();
            this.owner.touchUpY = event.getY();
        }
        return false;
    }
}
