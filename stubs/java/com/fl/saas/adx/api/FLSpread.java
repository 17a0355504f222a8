package com.fl.saas.adx.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.fl.saas.adx.base.exception.FLError;
import com.fl.saas.adx.base.interfaces.AdViewSpreadListener;
import com.fl.saas.adx.base.interfaces.SpreadLoadListener;

import standin.StandInNetwork;

/**
 * Stand-in of the FunLink SDK's splash (stubs/: only what the adapters call): a request fills at
 * the price of standin.funlink.price or fails with no fill; the ad's show puts its view in the
 * container; a click on it is the ad's click, after which the splash closes; bidding results are
 * recorded.
 */
public class FLSpread {
    private final String key;
    private final SpreadLoadListener loadListener;
    private final AdViewSpreadListener listener;

    FLSpread(Builder builder) {
        key = builder.key;
        loadListener = builder.loadListener;
        listener = builder.listener;
    }

    public void requestSpread() {
        int price = StandInNetwork.price("funlink");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onAdFailed(new FLError(-1, "no fill"));
                return;
            }
            loadListener.onADLoaded(new SpreadLoadListener.SpreadAd() {
                private boolean ready = true;

                @Override
                public int getEcpm() {
                    return price;
                }

                @Override
                public boolean isAdReady() {
                    return ready;
                }

                @Override
                public void show(ViewGroup container) {
                    ready = false;
                    container.addView(new StandInAdView(container.getContext(), key, listener::onAdDisplay, () -> {
                        listener.onAdClick("");
                        listener.onAdClose();
                    }));
                }
            });
        });
    }

    public void biddingResultUpload(boolean win, int price, int secondPrice) {
        StandInNetwork.record("funlink", (win ? "win " : "loss ") + price);
    }

    public void destroy() {
    }

    public static class Builder {
        private String key;
        private SpreadLoadListener loadListener;
        private AdViewSpreadListener listener;

        public Builder(Activity activity) {
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setSpreadLoadListener(SpreadLoadListener loadListener) {
            this.loadListener = loadListener;
            return this;
        }

        public Builder setSpreadListener(AdViewSpreadListener listener) {
            this.listener = listener;
            return this;
        }

        public FLSpread build() {
            return new FLSpread(this);
        }
    }
}
