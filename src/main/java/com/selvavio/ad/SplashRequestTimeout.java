package com.selvavio.ad;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;

/** Runs when the splash request deadline passes: reports 20008 through the splash's failure path. */
public final class SplashRequestTimeout implements Runnable {
    public final SplashAdImpl splashAd;
    public final StarsAdManage.StarsSplashListener listener;

    public SplashRequestTimeout(SplashAdImpl splashAd, StarsAdManage.StarsSplashListener listener) {
        this.splashAd = splashAd;
        this.listener = listener;
    }

    @Override
    public void run() {
        splashAd.handleLoadFailure(listener, new StarsAdError("20008", "splash ad reqest timeout"));
    }
}
