/*
 * Receives a whole gesture's down and up coordinates, copies all four into the host, then moves
 * the host to state 1.
 */
package com.selvavio.interstitial;

import com.selvavio.gesture.TouchCoordsCallback;

public final class TouchCoordsListener implements TouchCoordsCallback {

    public final InterstitialActivity host;

    public TouchCoordsListener(InterstitialActivity host) {
        this.host = host;
    }

    @Override
    public final void setTouchCoords(float downX, float downY, float upX, float upY) {
        host.downX = downX;
        host.downY = downY;
        host.upX = upX;
        host.upY = upY;
        // The state change comes after the stores, so the host already holds this gesture's
        // coordinates when it runs.
        host.setState(1);
    }
}
