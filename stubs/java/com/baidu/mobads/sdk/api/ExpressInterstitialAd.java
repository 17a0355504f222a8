package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

import standin.StandInNetwork;

/**
 * Stand-in of the Baidu SDK's express interstitial (stubs/: only what the adapters call): a load
 * fills at the price of standin.bd.price or reports no ad; show lays a plain view over the
 * activity and reports the exposure; a click on it is the ad's click, after which the ad closes;
 * bidding notices are recorded.
 */
public class ExpressInterstitialAd {
    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private String ecpmLevel;
    private boolean ready;

    public ExpressInterstitialAd(Activity activity, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        int price = StandInNetwork.price("bd");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onNoAd(-1, "no fill");
            } else {
                ecpmLevel = String.valueOf(price);
                ready = true;
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        StandInNetwork.record("bd", "show " + adPlaceId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = new View(activity);
        view.setOnClickListener(v -> {
            listener.onAdClick();
            content.removeView(v);
            listener.onAdClose();
        });
        content.addView(view);
        StandInNetwork.post(listener::onADExposed);
    }

    public void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener) {
        StandInNetwork.record("bd", "win " + info.get("ecpm"));
    }

    public void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener) {
        StandInNetwork.record("bd", "loss " + info.get("ecpm"));
    }

    public void destroy() {
        ready = false;
    }
}
