/*
 * Records where a touch went down and where it lifted, in view-relative coordinates, into the
 * owner's fields; it never consumes the event, so clicks still fire.
 */
package com.selvavio.nativeexpress;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventListener implements View.OnTouchListener {
    public final NativeExpressAdView owner;

    public TouchEventListener(NativeExpressAdView adView) {
        this.owner = adView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // 0 = ACTION_DOWN, 1 = ACTION_UP
        if (event.getAction() == 0) {
            this.owner.touchDownX = event.getX();
            this.owner.touchDownY = event.getY();
        }
        // Separate checks: a down and an up update only their own pair, and other actions change
        // nothing.
        if (event.getAction() == 1) {
            this.owner.touchUpX = event.getX();
            this.owner.touchUpY = event.getY();
        }
        return false;
    }
}
