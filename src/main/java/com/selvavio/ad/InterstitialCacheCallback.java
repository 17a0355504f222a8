/*
 * Receives the outcome of caching an interstitial ad's video and records it on the ad: success
 * sets cacheStatus to 1 and tells the listener, while failure sets 2 and notifies nobody.
 */
package com.selvavio.ad;

import com.selvavio.ad2.LoadResultCallback;
import com.selvavio.open.api.StarsAdManage;

public final class InterstitialCacheCallback implements LoadResultCallback {

    public final InterstitialAdImpl ad;
    public final StarsAdManage.StarsInterstitialListener listener;

    public InterstitialCacheCallback(InterstitialAdImpl ad, StarsAdManage.StarsInterstitialListener listener) {
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public final void onCacheResult(boolean success) {
        if (success) {
            ad.cacheStatus = 1;
            listener.onInterstitialVideoCached(ad);
        } else {
            ad.cacheStatus = 2;
        }
    }
}
