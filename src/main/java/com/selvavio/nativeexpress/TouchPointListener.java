/*
 * Copies the view-relative x and y of each down and up event into the owner's touch fields,
 * returning false so the view still handles the touch itself.
 */
package com.selvavio.nativeexpress;

import android.view.MotionEvent;
import android.view.View;

public final class TouchPointListener implements View.OnTouchListener {
    public final NativeExpressAdView owner;

    public TouchPointListener(NativeExpressAdView adView) {
        this.owner = adView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // 0 = ACTION_DOWN, 1 = ACTION_UP
        if (event.getAction() == 0) {
            this.owner.touchDownX = event.getX();
            this.owner.touchDownY = event.getY();
        }
        // Only the up pair changes here; the down pair keeps its earlier value.
        if (event.getAction() == 1) {
            this.owner.touchUpX = event.getX();
            this.owner.touchUpY = event.getY();
        }
        return false;
    }
}
