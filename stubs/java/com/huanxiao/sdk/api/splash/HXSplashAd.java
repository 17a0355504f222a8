package com.huanxiao.sdk.api.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.huanxiao.sdk.api.AdError;
import com.huanxiao.sdk.api.StandInAdView;

import standin.StandInNetwork;

/**
 * Stand-in of the Huanxiao SDK's splash (stubs/: only what the adapters call): a load fills at the
 * price of standin.huanxiao.price or fails with no fill; show puts its view in the container; a
 * click on it is the ad's click, after which the splash closes; win/loss notices are recorded.
 */
public class HXSplashAd {
    private final HXSplashAdRequest request;
    private final HXSplashAdListener listener;
    private HXSplashAdInteractionListener interactionListener;
    private double ecpm;
    private boolean ready;

    public HXSplashAd(Context context, HXSplashAdRequest request, HXSplashAdListener listener) {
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

    public double getECPM() {
        return ecpm;
    }

    public boolean isReady() {
        return ready;
    }

    public void setInteractionListener(HXSplashAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void showAd(ViewGroup container) {
        ready = false;
        container.addView(new StandInAdView(container.getContext(), request.slotId, interactionListener::onAdShow, () -> {
            interactionListener.onAdClick();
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
