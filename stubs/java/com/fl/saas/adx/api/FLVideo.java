package com.fl.saas.adx.api;

import android.app.Activity;

import com.fl.saas.adx.base.exception.FLError;
import com.fl.saas.adx.base.interfaces.AdViewVideoCheckListener;
import com.fl.saas.adx.base.interfaces.AdViewVideoListener;

import standin.StandInNetwork;

/**
 * Stand-in of the FunLink SDK's reward video (stubs/: only what the adapters call): a request
 * fills at the price of standin.funlink.price or fails with no fill; show plays show, completion,
 * reward and close; bidding results are recorded.
 */
public class FLVideo {
    private final String key;
    private final AdViewVideoListener listener;
    private int ecpm;
    private boolean ready;

    FLVideo(Builder builder) {
        key = builder.key;
        listener = builder.listener;
    }

    public void requestRewardVideo() {
        int price = StandInNetwork.price("funlink");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onAdFailed(new FLError(-1, "no fill"));
            } else {
                ecpm = price;
                ready = true;
                listener.onVideoPrepared();
            }
        });
    }

    public int getEcpm() {
        return ecpm;
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        StandInNetwork.record("funlink", "show " + key);
        StandInNetwork.post(() -> {
            listener.onAdShow();
            listener.onVideoCompleted();
            listener.onVideoReward(1.0);
            listener.onAdClose();
        });
    }

    public void biddingResultUpload(boolean win, int price, int secondPrice) {
        StandInNetwork.record("funlink", (win ? "win " : "loss ") + price);
    }

    public void destroy() {
        ready = false;
    }

    public static class Builder {
        private String key;
        private AdViewVideoListener listener;

        public Builder(Activity activity) {
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setUserId(String userId) {
            return this;
        }

        public Builder setCustomData(String customData) {
            return this;
        }

        public Builder setAdViewVideoCheckListener(AdViewVideoCheckListener listener) {
            return this;
        }

        public Builder setVideoListener(AdViewVideoListener listener) {
            this.listener = listener;
            return this;
        }

        public FLVideo build() {
            return new FLVideo(this);
        }
    }
}
