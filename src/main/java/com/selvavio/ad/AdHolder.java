/*
 * Wraps one InterstitialAdImpl so callbacks such as LifecycleHandler can reach it.
 */
package com.selvavio.ad;

public final class AdHolder {

    public final InterstitialAdImpl ad;

    public AdHolder(InterstitialAdImpl ad) {
        this.ad = ad;
    }
}
