package com.beizi.fusion;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of the BeiZi SDK's reward video (stubs/: only what the adapters call): a load fills at
 * the price of standin.beizi.price or fails with no fill; show plays shown, complete, reward and
 * close; win/loss notices are recorded.
 */
public class RewardedVideoAd {
    private final String adUnitId;
    private final RewardedVideoAdListener listener;
    private int ecpm;
    private boolean valid;

    public RewardedVideoAd(Context context, String adUnitId, RewardedVideoAdListener listener, long timeout, int orientation) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("beizi");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onRewardedVideoAdFailedToLoad(3);
            } else {
                ecpm = price;
                valid = true;
                listener.onRewardedVideoAdLoaded();
                listener.onRewardedVideoCacheSuccess();
            }
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public boolean isValid() {
        return valid;
    }

    public void showAd(Activity activity) {
        valid = false;
        StandInNetwork.record("beizi", "show " + adUnitId);
        StandInNetwork.post(() -> {
            listener.onRewardedVideoAdShown();
            listener.onRewardedVideoComplete();
            listener.onRewarded();
            listener.onRewardedVideoAdClosed();
        });
    }

    public void sendWinNotificationWithInfo(Map<String, String> info) {
        StandInNetwork.record("beizi", "win " + info.get("winPrice"));
    }

    public void sendLossNotificationWithInfo(Map<String, String> info) {
        StandInNetwork.record("beizi", "loss " + info.get("winPrice"));
    }

    public void destroy() {
        valid = false;
    }
}
