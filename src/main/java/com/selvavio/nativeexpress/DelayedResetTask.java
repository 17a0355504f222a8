/*
 * Countdown task bound to one ad view that, when it fires, forgets the last recorded touch down
 * and up points and returns the view to layout state 0.
 */
package com.selvavio.nativeexpress;

import com.selvavio.ad2.CountdownTask;

public final class DelayedResetTask extends CountdownTask {
    public final NativeExpressAdView owner;

    public DelayedResetTask(NativeExpressAdView adView) {
        // The countdown base receives 3000L, and onDelayFinished runs once it finishes.
        super(3000L);
        this.owner = adView;
    }

    @Override
    public final void onDelayFinished() {
        // All four points are zeroed before the state change, so nothing reading them afterwards
        // sees a tap from before the reset.
        this.owner.touchDownX = 0.0f;
        this.owner.touchDownY = 0.0f;
        this.owner.touchUpX = 0.0f;
        this.owner.touchUpY = 0.0f;
        this.owner.setLayoutState(0);
    }
}
