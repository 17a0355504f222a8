package com.jutui.ads.core.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.jutui.ads.core.JuTuiAdSlot;
import com.jutui.ads.core.StandInAdView;
import com.jutui.ads.core.modle.AdError;

import standin.StandInNetwork;

/**
 * Stand-in of the JuTui SDK's splash (stubs/: only what the adapters call): a load fills at the
 * price of standin.jutui.price or reports no ad; show puts its view in the container; a click on
 * it is the ad's click, after which the splash is dismissed.
 */
public class JuTuiSplashAd {
    private final JuTuiAdSlot slot;
    private final JuTuiSplashListener listener;
    private boolean valid;

    public JuTuiSplashAd(Context context, JuTuiAdSlot slot, JuTuiSplashListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("jutui");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onNoAd(new AdError(-1, "no fill"));
            } else {
                valid = true;
                listener.onAdLoaded(StandInAdView.biddingData(price));
            }
        });
    }

    public boolean isValid() {
        return valid;
    }

    public void show(ViewGroup container) {
        valid = false;
        container.addView(new StandInAdView(container.getContext(), slot.slotId, listener::onAdPresent, () -> {
            listener.onAdClicked();
            listener.onAdDismissed();
        }));
    }

    public void destroy() {
        valid = false;
    }
}
