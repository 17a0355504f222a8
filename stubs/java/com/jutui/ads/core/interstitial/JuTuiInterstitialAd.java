package com.jutui.ads.core.interstitial;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.jutui.ads.core.JuTuiAdSlot;
import com.jutui.ads.core.StandInAdView;
import com.jutui.ads.core.modle.AdError;

import standin.StandInNetwork;

/**
 * Stand-in of the JuTui SDK's interstitial (stubs/: only what the adapters call): a load fills at
 * the price of standin.jutui.price or reports no ad; show lays its view over the activity; a click
 * on it is the ad's click, after which the ad is dismissed.
 */
public class JuTuiInterstitialAd {
    private final JuTuiAdSlot slot;
    private final JuTuiInterstitialListener listener;
    private boolean valid;

    public JuTuiInterstitialAd(Context context, JuTuiAdSlot slot, JuTuiInterstitialListener listener) {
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

    public void show(Activity activity) {
        valid = false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new StandInAdView(activity, slot.slotId, listener::onAdPresent, () -> {
            listener.onAdClicked();
            content.removeViewAt(content.getChildCount() - 1);
            listener.onAdDismissed();
        }));
    }

    public void destroy() {
        valid = false;
    }
}
