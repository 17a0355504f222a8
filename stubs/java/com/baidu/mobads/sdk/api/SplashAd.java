package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

import standin.StandInNetwork;

/**
 * Stand-in of the Baidu SDK's splash (stubs/: only what the adapters call): a load fills at the
 * price of standin.bd.price or fails with no fill; show puts a plain view in the container and
 * reports present and exposure; a click on it is the ad's click, after which the splash is
 * dismissed; bidding notices are recorded.
 */
public class SplashAd {
    private final Context context;
    private final String adPlaceId;
    private final SplashInteractionListener listener;
    private String ecpmLevel;

    public SplashAd(Context context, String adPlaceId, SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        int price = StandInNetwork.price("bd");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onAdFailed("no fill");
            } else {
                ecpmLevel = String.valueOf(price);
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public String getPECPM() {
        return ecpmLevel;
    }

    public void show(ViewGroup container) {
        StandInNetwork.record("bd", "show " + adPlaceId);
        View view = new View(context);
        view.setOnClickListener(v -> {
            listener.onAdClick();
            listener.onAdDismissed();
        });
        container.addView(view);
        StandInNetwork.post(() -> {
            listener.onAdPresent();
            listener.onAdExposed();
        });
    }

    public void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener) {
        StandInNetwork.record("bd", "win " + info.get("ecpm"));
    }

    public void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener) {
        StandInNetwork.record("bd", "loss " + info.get("ecpm"));
    }

    public void destroy() {
    }
}
