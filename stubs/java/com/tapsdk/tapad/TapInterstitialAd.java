package com.tapsdk.tapad;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in of the TapTap ads SDK's interstitial (stubs/: only what the adapters call): show lays
 * its view over the activity; a click on it is the ad's click, after which the ad closes.
 */
public class TapInterstitialAd {
    public interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdValidShow();

        void onAdClick();

        void onAdError();

        void onAdClose();
    }

    private final AdRequest request;
    private final long price;
    private InterstitialAdInteractionListener listener;
    private boolean valid = true;

    TapInterstitialAd(AdRequest request, long price) {
        this.request = request;
        this.price = price;
    }

    public long getPrice() {
        return price;
    }

    public boolean isValid() {
        return valid;
    }

    public void setInteractionListener(InterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        valid = false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new StandInAdView(activity, request.spaceId, () -> {
            listener.onAdShow();
            listener.onAdValidShow();
        }, () -> {
            listener.onAdClick();
            content.removeViewAt(content.getChildCount() - 1);
            listener.onAdClose();
        }));
    }

    public void dispose() {
        valid = false;
    }
}
