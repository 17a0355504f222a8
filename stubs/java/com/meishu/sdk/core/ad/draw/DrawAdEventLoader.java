package com.meishu.sdk.core.ad.draw;

import android.content.Context;

import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.utils.AdError;

import standin.StandInNetwork;

/** Stand-in of the Meishu SDK's draw loader (stubs/): fills at the price of standin.meishu.price, or no fill. */
public class DrawAdEventLoader {
    private final Context context;
    private final MsAdSlot slot;
    private final DrawAdLoadListener listener;

    public DrawAdEventLoader(Context context, MsAdSlot slot, DrawAdLoadListener listener) {
        this.context = context;
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("meishu");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onLoadFail(new AdError(-1, "no fill"));
            } else {
                IDrawAd ad = new IDrawAd(context, slot.pid, price);
                listener.onLoadSuccess(ad);
                listener.onRenderSuccess(ad);
            }
        });
    }

    public void destroy() {
    }
}
