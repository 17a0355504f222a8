package com.tapsdk.tapad;

import android.content.Context;
import android.view.View;

/** Stand-in of the TapTap ads SDK's banner (stubs/: only what the adapters call): its view shows once on screen; a click on it is the ad's click. */
public class TapBannerAd {
    public interface BannerInteractionListener {
        void onAdShow();

        void onAdClose();

        void onAdClick();

        void onAdValidShow();
    }

    private final Context context;
    private final AdRequest request;
    private final long price;
    private BannerInteractionListener listener;
    private boolean valid = true;

    TapBannerAd(Context context, AdRequest request, long price) {
        this.context = context;
        this.request = request;
        this.price = price;
    }

    public long getPrice() {
        return price;
    }

    public boolean isValid() {
        return valid;
    }

    public void setBannerInteractionListener(BannerInteractionListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        return new StandInAdView(context, request.spaceId, () -> {
            listener.onAdShow();
            listener.onAdValidShow();
        }, () -> listener.onAdClick());
    }

    public void dispose() {
        valid = false;
    }
}
