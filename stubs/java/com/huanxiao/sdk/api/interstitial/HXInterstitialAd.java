package com.huanxiao.sdk.api.interstitial;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.huanxiao.sdk.api.AdError;
import com.huanxiao.sdk.api.StandInAdView;

import standin.StandInNetwork;

/**
 * Stand-in of the Huanxiao SDK's interstitial (stubs/: only what the adapters call): a load fills
 * at the price of standin.huanxiao.price or fails with no fill; show lays its view over the
 * activity; a click on it is the ad's click, after which the ad closes; notices are recorded.
 */
public class HXInterstitialAd {
    private final HXInterstitialAdRequest request;
    private final HXInterstitialAdListener listener;
    private HXInterstitialAdInteractionListener interactionListener;
    private double ecpm;
    private boolean ready;

    public HXInterstitialAd(Context context, HXInterstitialAdRequest request, HXInterstitialAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("huanxiao");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onAdLoadError(new AdError(-1, "no fill"));
            } else {
                ecpm = price;
                ready = true;
                listener.onAdLoadSuccess(this);
            }
        });
    }

    public double getEcpm() {
        return ecpm;
    }

    public boolean isReady() {
        return ready;
    }

    public void setInteractionListener(HXInterstitialAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void showAd(Activity activity) {
        ready = false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new StandInAdView(activity, request.slotId, interactionListener::onAdShow, () -> {
            interactionListener.onAdClick();
            content.removeViewAt(content.getChildCount() - 1);
            interactionListener.onAdClose();
        }));
    }

    public void win(int price) {
        StandInNetwork.record("huanxiao", "win " + price);
    }

    public void loss(int price) {
        StandInNetwork.record("huanxiao", "loss " + price);
    }

    public void destroy() {
        ready = false;
    }
}
