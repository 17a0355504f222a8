/*
 * Clears the host's touch coordinates, then picks a state: 2 when skipType is nonzero, 5 when it
 * is zero. Finally it stops the host's timer and drops it.
 */
package com.selvavio.interstitial;

import com.selvavio.gesture.ResetCallback;

public final class ResetTouchTimerListener implements ResetCallback {

    public final InterstitialActivity host;

    public ResetTouchTimerListener(InterstitialActivity host) {
        this.host = host;
    }

    @Override
    public final void resetTouchAndTimer() {
        host.downX = 0;
        host.downY = 0;
        host.upX = 0;
        host.upY = 0;
        host.setState((host.skipType != 0) ? 2 : 5);
        host.timer.stop();
        // After this the host holds no timer.
        host.timer = null;
    }
}
