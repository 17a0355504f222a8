/*
 * Keeps the owner's touch-down and touch-up coordinates current from each gesture on its view,
 * while returning false so the touch is not consumed.
 */
package com.selvavio.nativeexpress;

import android.view.MotionEvent;
import android.view.View;

public final class TouchTrackerListener implements View.OnTouchListener {
    public final NativeExpressAdView owner;

    public TouchTrackerListener(NativeExpressAdView adView) {
        this.owner = adView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // 0 = ACTION_DOWN, 1 = ACTION_UP
        if (event.getAction() == 0) {
            this.owner.touchDownX = event.getX();
            this.owner.touchDownY = event.getY();
        }
        // The up point is recorded independently of the down branch above.
        if (event.getAction() == 1) {
            this.owner.touchUpX = event.getX();
            this.owner.touchUpY = event.getY();
        }
        return false;
    }
}
