package com.meishu.sdk.core.ad.interstitial;

import android.content.Context;

import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.utils.AdError;

import standin.StandInNetwork;

/** Stand-in of the Meishu SDK's interstitial loader (stubs/): fills at the price of standin.meishu.price, or no fill. */
public class InterstitialAdEventLoader {
    private final MsAdSlot slot;
    private final InterstitialAdLoadListener listener;

    public InterstitialAdEventLoader(Context context, MsAdSlot slot, InterstitialAdLoadListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("meishu");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onLoadFail(new AdError(-1, "no fill"));
            } else {
                InterstitialAd ad = new InterstitialAd(slot.pid, price);
                listener.onLoadSuccess(ad);
                listener.onRenderSuccess(ad);
            }
        });
    }

    public void destroy() {
    }
}
