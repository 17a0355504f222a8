/*
 * Touch listener that records the last down and up coordinates, relative to the touched view, into
 * the owner's shared touch fields; returning false leaves the event unconsumed for the view's own
 * handling.
 */
package com.selvavio.nativeexpress;

import android.view.MotionEvent;
import android.view.View;

public final class TouchCoordinateListener implements View.OnTouchListener {
    public final NativeExpressAdView owner;

    public TouchCoordinateListener(NativeExpressAdView adView) {
        this.owner = adView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // 0 = ACTION_DOWN, 1 = ACTION_UP
        if (event.getAction() == 0) {
            this.owner.touchDownX = event.getX();
            this.owner.touchDownY = event.getY();
        }
        // Any other action, such as a move, leaves the fields as they were.
        if (event.getAction() == 1) {
            this.owner.touchUpX = event.getX();
            this.owner.touchUpY = event.getY();
        }
        return false;
    }
}
