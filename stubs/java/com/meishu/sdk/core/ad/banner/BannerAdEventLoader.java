package com.meishu.sdk.core.ad.banner;

import android.app.Activity;

import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.utils.AdError;

import standin.StandInNetwork;

/** Stand-in of the Meishu SDK's banner loader (stubs/): fills at the price of standin.meishu.price, or no fill. */
public class BannerAdEventLoader {
    private final MsAdSlot slot;
    private final BannerAdLoadListener listener;

    public BannerAdEventLoader(Activity activity, MsAdSlot slot, BannerAdLoadListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("meishu");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onLoadFail(new AdError(-1, "no fill"));
            } else {
                IBannerAd ad = new IBannerAd(slot.pid, price);
                listener.onLoadSuccess(ad);
                listener.onRenderSuccess(ad);
            }
        });
    }

    public void destroy() {
    }
}
