package com.beizi.fusion;

import android.content.Context;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of the BeiZi SDK's feed ad (stubs/: only what the adapters call): a load hands over the
 * ad's view at the price of standin.beizi.price, or fails with no fill; the view shows once on
 * screen and a click on it is the ad's click; win/loss notices are recorded.
 */
public class NativeAd {
    private final Context context;
    private final String adUnitId;
    private final NativeAdListener listener;
    private int ecpm;

    public NativeAd(Context context, String adUnitId, NativeAdListener listener, long timeout, int count) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(float widthDp, float heightDp) {
        int price = StandInNetwork.price("beizi");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onAdFailed(3);
            } else {
                ecpm = price;
                listener.onAdLoaded(new StandInAdView(context, adUnitId, listener::onAdShown, listener::onAdClick));
            }
        });
    }

    public int getEcpm() {
        return ecpm;
    }

    public void sendWinNotificationWithInfo(Map<String, ?> info) {
        StandInNetwork.record("beizi", "win " + info.get("winPrice"));
    }

    public void sendLossNotificationWithInfo(Map<String, ?> info) {
        StandInNetwork.record("beizi", "loss " + info.get("winPrice"));
    }

    public void destroy() {
    }
}
