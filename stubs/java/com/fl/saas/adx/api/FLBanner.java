package com.fl.saas.adx.api;

import android.app.Activity;

import com.fl.saas.adx.base.exception.FLError;
import com.fl.saas.adx.base.interfaces.AdViewBannerListener;

import standin.StandInNetwork;

/**
 * Stand-in of the FunLink SDK's banner (stubs/: only what the adapters call): a request hands
 * over the banner's view at the price of standin.funlink.price, or fails with no fill; the view
 * shows once on screen and a click on it is the ad's click; bidding results are recorded.
 */
public class FLBanner {
    private final Activity activity;
    private final String key;
    private final AdViewBannerListener listener;
    private int ecpm;

    FLBanner(Builder builder) {
        activity = builder.activity;
        key = builder.key;
        listener = builder.listener;
    }

    public void requestBanner() {
        int price = StandInNetwork.price("funlink");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onAdFailed(new FLError(-1, "no fill"));
            } else {
                ecpm = price;
                listener.onReceived(new StandInAdView(activity, key, listener::onAdExposure, () -> listener.onAdClick("")));
            }
        });
    }

    public int getEcpm() {
        return ecpm;
    }

    public void biddingResultUpload(boolean win, int price, int secondPrice) {
        StandInNetwork.record("funlink", (win ? "win " : "loss ") + price);
    }

    public void destroy() {
    }

    public static class Builder {
        private final Activity activity;
        private String key;
        private AdViewBannerListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setBannerListener(AdViewBannerListener listener) {
            this.listener = listener;
            return this;
        }

        public FLBanner build() {
            return new FLBanner(this);
        }
    }
}
