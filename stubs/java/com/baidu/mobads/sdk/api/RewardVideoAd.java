package com.baidu.mobads.sdk.api;

import android.app.Activity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of the Baidu SDK's reward video (stubs/: only what the adapters call): a load fills at
 * the price of standin.bd.price or fails with no fill; show plays show, completion, reward and
 * close; win/loss notices are recorded.
 */
public class RewardVideoAd {
    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onRewardVerify(boolean rewardVerify, @SuppressWarnings("rawtypes") Map extraInfo);

        void onAdLoaded();

        void onAdSkip(float playScale);
    }

    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private String ecpmLevel;
    private boolean ready;

    public RewardVideoAd(Activity activity, String adPlaceId, RewardVideoAdListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setUserId(String userId) {
    }

    public void setExtraInfo(String extraInfo) {
    }

    public void load() {
        int price = StandInNetwork.price("bd");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onAdFailed("no fill");
            } else {
                ecpmLevel = String.valueOf(price);
                ready = true;
                listener.onAdLoaded();
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        StandInNetwork.record("bd", "show " + adPlaceId);
        StandInNetwork.post(() -> {
            listener.onAdShow();
            listener.playCompletion();
            listener.onRewardVerify(true, new HashMap<>());
            listener.onAdClose(1f);
        });
    }

    public void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener) {
        StandInNetwork.record("bd", "win " + info.get("ecpm"));
    }

    public void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener) {
        StandInNetwork.record("bd", "loss " + info.get("ecpm"));
    }
}
