package com.beizi.fusion;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of the BeiZi SDK's interstitial (stubs/: only what the adapters call): a load fills at
 * the price of standin.beizi.price or fails with no fill; show lays its view over the activity; a
 * click on it is the ad's click, after which the ad closes; win/loss notices are recorded.
 */
public class InterstitialAd {
    private final String adUnitId;
    private final InterstitialAdListener listener;
    private int ecpm;
    private boolean valid;

    public InterstitialAd(Context context, String adUnitId, InterstitialAdListener listener, long timeout) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("beizi");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onAdFailed(3);
            } else {
                ecpm = price;
                valid = true;
                listener.onAdLoaded();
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
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new StandInAdView(activity, adUnitId, listener::onAdShown, () -> {
            listener.onAdClick();
            content.removeViewAt(content.getChildCount() - 1);
            listener.onAdClosed();
        }));
    }

    public void sendWinNotificationWithInfo(Map<String, ?> info) {
        StandInNetwork.record("beizi", "win " + info.get("winPrice"));
    }

    public void sendLossNotificationWithInfo(Map<String, ?> info) {
        StandInNetwork.record("beizi", "loss " + info.get("winPrice"));
    }
}
