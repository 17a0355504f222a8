package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAdView;

import standin.StandInNetwork;

/**
 * Stand-in of TopOn's interstitial (stubs/: only what the adapters call): a load fills at the
 * price of standin.topon.price or fails with no fill; show lays its view over the activity; a
 * click on it is the ad's click, after which the ad closes; the ADX notices are recorded.
 */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private ATAdInfo adInfo;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        int price = StandInNetwork.price("topon");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onInterstitialAdLoadFail(new AdError("4001", "no fill"));
            } else {
                adInfo = StandInAdView.adInfo(price);
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }

    public boolean isAdReady() {
        return adInfo != null;
    }

    public void show(Activity activity) {
        ATAdInfo info = adInfo;
        adInfo = null;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new StandInAdView(activity, placementId, () -> listener.onInterstitialAdShow(info), () -> {
            listener.onInterstitialAdClicked(info);
            content.removeViewAt(content.getChildCount() - 1);
            listener.onInterstitialAdClose(info);
        }));
    }
}
