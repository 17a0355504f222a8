package com.meishu.sdk.core.ad.banner;

import android.view.ViewGroup;

import com.meishu.sdk.core.StandInAd;
import com.meishu.sdk.core.ad.AdData;
import com.meishu.sdk.core.StandInAdView;
import com.meishu.sdk.core.loader.InteractionListener;

/** Stand-in of the Meishu SDK's banner (stubs/): show puts its view in the container; a click on it is the ad's click. */
public class IBannerAd extends StandInAd {
    private final AdData data;
    private InteractionListener listener;

    IBannerAd(String pid, int price) {
        super(pid);
        data = new AdData(price);
    }

    public AdData getData() {
        return data;
    }

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        container.addView(new StandInAdView(container.getContext(), pid, listener::onAdExposure, listener::onAdClicked));
    }
}
