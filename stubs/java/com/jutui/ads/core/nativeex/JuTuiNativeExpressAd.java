package com.jutui.ads.core.nativeex;

import android.content.Context;

import com.jutui.ads.core.JuTuiAdSlot;
import com.jutui.ads.core.modle.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.StandInNetwork;

/** Stand-in of the JuTui SDK's express-feed loader (stubs/: only what the adapters call): the slot's count of ads at the price of standin.jutui.price, or no fill. */
public class JuTuiNativeExpressAd {
    private final Context context;
    private final JuTuiAdSlot slot;
    private final JuTuiNativeExpressAdLoadListener listener;

    public JuTuiNativeExpressAd(Context context, JuTuiAdSlot slot, JuTuiNativeExpressAdLoadListener listener) {
        this.context = context;
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("jutui");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onAdLoadFail(new AdError(-1, "no fill"));
                return;
            }
            List<NativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.maxAdNum; i++) {
                ads.add(new NativeExpressAd(context, slot.slotId, price));
            }
            listener.onAdLoadSuccess(ads);
        });
    }
}
