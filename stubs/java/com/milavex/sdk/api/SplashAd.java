package com.milavex.sdk.api;

import android.view.ViewGroup;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of the Milavex SDK's splash (stubs/: only what the adapters call): a load fills at the
 * price of standin.milavex.price or fails with no fill; show puts its view in the container; a
 * click on it is the ad's click, after which the splash closes; notices are recorded.
 */
public class SplashAd {
    private final AdRequest request;
    private final SplashAdListener listener;
    private int bidPrice;
    private boolean ready;

    public SplashAd(AdRequest request, SplashAdListener listener, int timeoutMillis) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("milavex");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onSplashAdLoadFail(new AdError(-1, "no fill"));
            } else {
                bidPrice = price;
                ready = true;
                listener.onAdLoadSuccess();
                listener.onAdCacheSuccess();
            }
        });
    }

    public int getBidPrice() {
        return bidPrice;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(ViewGroup container) {
        ready = false;
        container.addView(new StandInAdView(container.getContext(), request.codeId, listener::onSplashAdShow, () -> {
            listener.onSplashAdClick();
            listener.onSplashAdClose(false);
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
