package com.tapsdk.tapad;

import android.app.Activity;

import standin.StandInNetwork;

/** Stand-in of the TapTap ads SDK's reward video (stubs/): show plays start, reward and close. */
public class TapRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow(TapRewardVideoAd ad);

        void onAdClick(TapRewardVideoAd ad);

        void onAdClose(TapRewardVideoAd ad);

        void onVideoError(TapRewardVideoAd ad);

        void onVideoComplete(TapRewardVideoAd ad);

        void onSkippedVideo(TapRewardVideoAd ad);

        void onRewardVerify(TapRewardVideoAd ad, boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onAdValidShow(TapRewardVideoAd ad);
    }

    private final AdRequest request;
    private final int price;
    private boolean valid = true;
    private RewardAdInteractionListener listener;

    TapRewardVideoAd(AdRequest request, int price) {
        this.request = request;
        this.price = price;
    }

    public int getPrice() {
        return price;
    }

    public boolean isValid() {
        return valid;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        valid = false;
        StandInNetwork.record("taptap", "show " + request.spaceId);
        StandInNetwork.post(() -> {
            listener.onAdShow(this);
            listener.onVideoComplete(this);
            listener.onRewardVerify(this, true, 1, "reward", 0, "");
            listener.onAdClose(this);
        });
    }

    public void dispose() {
        valid = false;
    }
}
