package com.milavex.sdk.api;

import android.app.Activity;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of the Milavex SDK's reward ad (stubs/: only what the adapters call): a load fills at
 * the price of standin.milavex.price or fails with no fill; show plays show, end, reward and
 * close; win/loss notices are recorded.
 */
public class RewardAd {
    private final AdRequest request;
    private final RewardAdListener listener;
    private int bidPrice;
    private boolean ready;

    public RewardAd(AdRequest request, RewardAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("milavex");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onRewardAdLoadError(new AdError(-1, "no fill"));
            } else {
                bidPrice = price;
                ready = true;
                listener.onRewardAdLoadSuccess();
                listener.onRewardAdLoadCached();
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
        StandInNetwork.record("milavex", "show " + request.codeId);
        StandInNetwork.post(() -> {
            listener.onRewardAdShow();
            listener.onRewardAdPlayStart();
            listener.onRewardAdPlayEnd();
            listener.onRewardVerify();
            listener.onRewardAdClosed();
        });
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
