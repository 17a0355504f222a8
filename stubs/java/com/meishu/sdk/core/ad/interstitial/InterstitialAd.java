package com.meishu.sdk.core.ad.interstitial;

import android.app.Activity;
import android.view.ViewGroup;

import com.meishu.sdk.core.StandInAd;
import com.meishu.sdk.core.ad.AdData;
import com.meishu.sdk.core.StandInAdView;
import com.meishu.sdk.core.loader.InteractionListener;

/** Stand-in of the Meishu SDK's interstitial (stubs/): show lays its view over the activity; a click on it is the ad's click, after which the ad closes. */
public class InterstitialAd extends StandInAd {
    private final AdData data;
    private InteractionListener listener;

    InterstitialAd(String pid, int price) {
        super(pid);
        data = new AdData(price);
    }

    public AdData getData() {
        return data;
    }

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new StandInAdView(activity, pid, listener::onAdExposure, () -> {
            listener.onAdClicked();
            content.removeViewAt(content.getChildCount() - 1);
            listener.onAdClosed();
        }));
    }
}
