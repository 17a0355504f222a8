package com.fl.saas.adx.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.fl.saas.adx.base.exception.FLError;
import com.fl.saas.adx.base.interfaces.AdViewInterstitialListener;

import standin.StandInNetwork;

/**
 * Stand-in of the FunLink SDK's interstitial (stubs/: only what the adapters call): a request
 * fills at the price of standin.funlink.price or fails with no fill; show lays its view over the
 * builder's activity; a click on it is the ad's click, after which the ad closes; bidding results
 * are recorded.
 */
public class FLInterstitial {
    private final Activity activity;
    private final String key;
    private final AdViewInterstitialListener listener;
    private int ecpm;
    private boolean ready;

    FLInterstitial(Builder builder) {
        activity = builder.activity;
        key = builder.key;
        listener = builder.listener;
    }

    public void requestInterstitial() {
        int price = StandInNetwork.price("funlink");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onAdFailed(new FLError(-1, "no fill"));
            } else {
                ecpm = price;
                ready = true;
                listener.onAdReady();
            }
        });
    }

    public int getEcpm() {
        return ecpm;
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new StandInAdView(activity, key, listener::onAdDisplay, () -> {
            listener.onAdClick("");
            content.removeViewAt(content.getChildCount() - 1);
            listener.onAdClosed();
        }));
    }

    public void biddingResultUpload(boolean win, int price, int secondPrice) {
        StandInNetwork.record("funlink", (win ? "win " : "loss ") + price);
    }

    public void destroy() {
        ready = false;
    }

    public static class Builder {
        private final Activity activity;
        private String key;
        private AdViewInterstitialListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setInterstitialListener(AdViewInterstitialListener listener) {
            this.listener = listener;
            return this;
        }

        public FLInterstitial build() {
            return new FLInterstitial(this);
        }
    }
}
