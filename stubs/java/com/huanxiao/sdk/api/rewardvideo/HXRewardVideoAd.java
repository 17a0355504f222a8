package com.huanxiao.sdk.api.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.huanxiao.sdk.api.AdError;

import standin.StandInNetwork;

/**
 * Stand-in of the Huanxiao SDK's reward video (stubs/: only what the adapters call): a load fills
 * at the price of standin.huanxiao.price or fails with no fill; show plays show, end, reward and
 * close; win/loss notices are recorded.
 */
public class HXRewardVideoAd {
    private final HXRewardVideoAdRequest request;
    private final HXRewardVideoAdListener listener;
    private HXRewardVideoAdInteractionListener interactionListener;
    private double ecpm;
    private boolean ready;

    public HXRewardVideoAd(Context context, HXRewardVideoAdRequest request, HXRewardVideoAdListener listener) {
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

    public HXRewardVideoAdInteractionListener getInteractionListener() {
        return interactionListener;
    }

    public void setInteractionListener(HXRewardVideoAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void showAd(Activity activity) {
        ready = false;
        StandInNetwork.record("huanxiao", "show " + request.slotId);
        StandInNetwork.post(() -> {
            interactionListener.onAdShow();
            interactionListener.onVideoAdPlayStart();
            interactionListener.onVideoAdPlayEnd();
            interactionListener.onUserRewarded();
            interactionListener.onAdClose();
        });
    }

    public void win(double price) {
        StandInNetwork.record("huanxiao", "win " + (int) price);
    }

    public void loss(double price) {
        StandInNetwork.record("huanxiao", "loss " + (int) price);
    }

    public void destroy() {
        ready = false;
    }
}
