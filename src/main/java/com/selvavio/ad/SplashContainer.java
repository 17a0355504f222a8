package com.selvavio.ad;

import android.view.ViewGroup;

/**
 * Pairs the splash ad with the view group it is shown in. The renderer receives both together.
 */
public final class SplashContainer {
    public final SplashAd2 splashAd;
    public final ViewGroup container;

    public SplashContainer(SplashAd2 splashAd2, ViewGroup viewGroup) {
        this.splashAd = splashAd2;
        this.container = viewGroup;
    }
}
