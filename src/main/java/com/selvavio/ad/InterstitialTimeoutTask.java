/*
 * A Runnable that, when run, builds an interstitial timeout error with code 21008 and passes it to
 * the ad's handleLoadFail together with the listener it was constructed with. It keeps no state
 * besides those two references.
 */
package com.selvavio.ad;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;

/**
 * 插屏 超时任务
 */
public final class InterstitialTimeoutTask implements Runnable {

    public final InterstitialAdImpl ad;
    public final StarsAdManage.StarsInterstitialListener starsInterstitialListener;

    public InterstitialTimeoutTask(InterstitialAdImpl ad, StarsAdManage.StarsInterstitialListener starsInterstitialListener) {
        this.ad = ad;
        this.starsInterstitialListener = starsInterstitialListener;
    }

    @Override
    public final void run() {
        StarsAdError starsAdError = new StarsAdError("21008", "interstitial ad reqest timeout");
        ad.handleLoadFail(starsInterstitialListener, starsAdError);
    }
}
