package com.tapsdk.tapad;

import android.view.ViewGroup;

/**
 * Stand-in of the TapTap ads SDK's splash (stubs/: only what the adapters call): show puts its
 * view in the container; a click on it is the ad's click, after which the splash is over.
 */
public class TapSplashAd {
    public interface AdInteractionListener {
        void onAdClick();

        void onAdShow();

        void onAdSkip();

        void onAdTimeOver();

        void onAdValidShow();
    }

    private final AdRequest request;
    private final long price;
    private AdInteractionListener listener;
    private boolean valid = true;

    TapSplashAd(AdRequest request, long price) {
        this.request = request;
        this.price = price;
    }

    public long getPrice() {
        return price;
    }

    public boolean isValid() {
        return valid;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        valid = false;
        container.addView(new StandInAdView(container.getContext(), request.spaceId, () -> {
            listener.onAdShow();
            listener.onAdValidShow();
        }, () -> {
            listener.onAdClick();
            listener.onAdTimeOver();
        }));
    }

    public void dispose() {
        valid = false;
    }
}
