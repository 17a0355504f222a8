package com.meishu.sdk.core.ad.splash;

import android.view.ViewGroup;

import com.meishu.sdk.core.StandInAd;
import com.meishu.sdk.core.ad.AdData;
import com.meishu.sdk.core.StandInAdView;

/** Stand-in of the Meishu SDK's splash (stubs/): show puts its view in the container; a click on it is the ad's click, after which the splash closes. */
public class ISplashAd extends StandInAd {
    private final AdData data;
    private SplashInteractionListener listener;

    ISplashAd(String pid, int price) {
        super(pid);
        data = new AdData(price);
    }

    public AdData getData() {
        return data;
    }

    public void setInteractionListener(SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        container.addView(new StandInAdView(container.getContext(), pid, listener::onAdExposure, () -> {
            listener.onAdClicked();
            listener.onAdClosed();
        }));
    }
}
