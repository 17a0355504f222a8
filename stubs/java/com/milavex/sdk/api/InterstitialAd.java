package com.milavex.sdk.api;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of the Milavex SDK's interstitial (stubs/: only what the adapters call): a load fills
 * at the price of standin.milavex.price or fails with no fill; show lays its view over the
 * activity; a click on it is the ad's click, after which the ad closes; notices are recorded.
 */
public class InterstitialAd {
    private final AdRequest request;
    private final InterstitialAdListener listener;
    private int bidPrice;
    private boolean ready;

    public InterstitialAd(AdRequest request, InterstitialAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("milavex");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onInterstitialAdLoadError(new AdError(-1, "no fill"));
            } else {
                bidPrice = price;
                ready = true;
                listener.onInterstitialAdLoadSuccess();
                listener.onInterstitialAdLoadCached();
            }
        });
    }

    public int getBidPrice() {
        return bidPrice;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        ready = false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new StandInAdView(activity, request.codeId, listener::onInterstitialAdShow, () -> {
            listener.onInterstitialAdClick();
            content.removeViewAt(content.getChildCount() - 1);
            listener.onInterstitialAdClosed();
        }));
    }

    public void sendWinNotification(Map<String, Object> info) {
        StandInNetwork.record("milavex", "win " + info.get("expectCostPrice"));
    }

    public void sendLossNotification(Map<String, Object> info) {
        StandInNetwork.record("milavex", "loss " + info.get("winPrice"));
    }

    public void destroyAd() {
        ready = false;
    }
}
