package com.tuoxin.adsdk.lib.interf;

import android.app.Activity;
import android.os.Bundle;

import com.tuoxin.adsdk.lib.model.AdBidLossReason;
import com.tuoxin.adsdk.lib.model.AdError;

import standin.StandInNetwork;

/** Stand-in of the Ptg (MiPai) SDK's reward video (stubs/): show plays show, completion, reward and close. */
public class PtgRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoComplete();

        void onAdVideoBarClick();

        void onRewardVerify(boolean isRewardValid, Bundle rewardBundle);

        void onSkippedVideo();

        void onAdClose();

        void onVideoError(int errCode, String errMsg);

        void onVideoProgressUpdate(long currentTime, long totalTime);

        void onRenderError(AdError adError);
    }

    private final String slotId;
    private final int ecpm;
    private boolean ready = true;
    private RewardAdInteractionListener listener;

    public PtgRewardVideoAd(String slotId, int ecpm) {
        this.slotId = slotId;
        this.ecpm = ecpm;
    }

    public int getEcpm() {
        return ecpm;
    }

    public boolean isReady() {
        return ready;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        ready = false;
        StandInNetwork.record("mipai", "show " + slotId);
        StandInNetwork.post(() -> {
            listener.onAdShow();
            listener.onVideoStart();
            listener.onVideoComplete();
            listener.onRewardVerify(true, null);
            listener.onAdClose();
        });
    }

    public void notifyBidWin(int price, int secondPrice) {
        StandInNetwork.record("mipai", "win " + price);
    }

    public void notifyBidLoss(AdBidLossReason reason) {
        StandInNetwork.record("mipai", "loss " + reason.winPrice);
    }

    public void destroy() {
        ready = false;
    }
}
