/*
 * Touch listener that saves the latest down and up positions on the owner ad view and returns
 * false, so the event is not consumed and later handlers still run.
 */
package com.selvavio.nativeexpress;

import android.view.MotionEvent;
import android.view.View;

public final class TouchPointRecorder implements View.OnTouchListener {
    public final NativeExpressAdView owner;

    public TouchPointRecorder(NativeExpressAdView adView) {
        this.owner = adView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // 0 = ACTION_DOWN, 1 = ACTION_UP
        if (event.getAction() == 0) {
            this.owner.touchDownX = event.getX();
            this.owner.touchDownY = event.getY();
        }
        // Any action other than down or up is ignored.
        if (event.getAction() == 1) {
            this.owner.touchUpX = event.getX();
            this.owner.touchUpY = event.getY();
        }
        return false;
    }
}
