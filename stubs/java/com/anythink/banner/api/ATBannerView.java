package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAdView;

import standin.StandInNetwork;

/**
 * Stand-in of TopOn's banner (stubs/: only what the adapters call): the banner is itself the ad's
 * view; a load fills at the price of standin.topon.price or fails with no fill; placed on screen
 * it reports the show, and a click on it is the ad's click; the ADX notices are recorded.
 */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private ATAdInfo adInfo;

    public ATBannerView(Context context) {
        super(context);
        setOnClickListener(v -> listener.onBannerClicked(adInfo));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StandInNetwork.record("topon", "show " + placementId);
        StandInNetwork.post(() -> listener.onBannerShow(adInfo));
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("topon");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onBannerFailed(new AdError("4001", "no fill"));
            } else {
                adInfo = StandInAdView.adInfo(price);
                listener.onBannerLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }

    public void destroy() {
    }
}
