package com.beizi.fusion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of the BeiZi SDK's splash (stubs/: only what the adapters call): a load fills at the
 * price of standin.beizi.price or fails with no fill; show puts its view in the container; a click
 * on it is the ad's click, after which the splash closes; win/loss notices are recorded.
 */
public class SplashAd {
    private final String adUnitId;
    private final AdListener listener;
    private int ecpm;

    public SplashAd(Context context, View skipView, String adUnitId, AdListener listener, long timeout) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(int width, int height) {
        int price = StandInNetwork.price("beizi");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onAdFailedToLoad(3);
            } else {
                ecpm = price;
                listener.onAdLoaded();
            }
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public void show(ViewGroup container) {
        container.addView(new StandInAdView(container.getContext(), adUnitId, listener::onAdShown, () -> {
            listener.onAdClicked();
            listener.onAdClosed();
        }));
    }

    public void sendWinNotificationWithInfo(Map<String, ?> info) {
        StandInNetwork.record("beizi", "win " + info.get("winPrice"));
    }

    public void sendLossNotificationWithInfo(Map<String, ?> info) {
        StandInNetwork.record("beizi", "loss " + info.get("winPrice"));
    }

    public void cancel() {
    }
}
