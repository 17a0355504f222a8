package com.selvavio.splash;

import com.selvavio.gesture.TouchCoordsCallback;

/** A slide long enough is a click on the ad, with its points. */
public final class TouchCoordinatesListener implements TouchCoordsCallback {
    public final SplashAdView host;

    public TouchCoordinatesListener(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void setTouchCoords(float downX, float downY, float upX, float upY) {
        host.touchDownX = downX;
        host.touchDownY = downY;
        host.touchUpX = upX;
        host.touchUpY = upY;
        host.handleClick(7);
    }
}
