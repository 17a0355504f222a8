package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAdView;

import standin.StandInNetwork;

/**
 * Stand-in of TopOn's splash (stubs/: only what the adapters call): a load fills at the price of
 * standin.topon.price or fails with no fill; show puts its view in the container; a click on it is
 * the ad's click, after which the splash is dismissed; the ADX notices are recorded.
 */
public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private ATAdInfo adInfo;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int timeoutMillis) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("topon");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onNoAdError(new AdError("4001", "no fill"));
            } else {
                adInfo = StandInAdView.adInfo(price);
                listener.onAdLoaded(false);
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }

    public boolean isAdReady() {
        return adInfo != null;
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = adInfo;
        adInfo = null;
        container.addView(new StandInAdView(activity, placementId, () -> listener.onAdShow(info), () -> {
            listener.onAdClick(info);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        }));
    }
}
