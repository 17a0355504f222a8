/*
 * Pairs a splash ad with the ViewGroup passed to showAd; SplashAdImpl hands it to the SplashAdView
 * it builds.
 */
package com.selvavio.ad;

import android.view.ViewGroup;

public final class SplashContainer {
    public final SplashAdImpl splashAd;
    public final ViewGroup container;

    public SplashContainer(SplashAdImpl splashAd, ViewGroup viewGroup) {
        this.splashAd = splashAd;
        this.container = viewGroup;
    }
}
