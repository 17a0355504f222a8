package com.meishu.sdk.core.ad.recycler;

import android.content.Context;

import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.utils.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.StandInNetwork;

/** Stand-in of the Meishu SDK's feed loader (stubs/): the slot's count of ads at the price of standin.meishu.price, or no fill. */
public class RecyclerMixAdEventLoader {
    private final MsAdSlot slot;
    private final RecyclerAdLoadListener listener;

    public RecyclerMixAdEventLoader(Context context, MsAdSlot slot, RecyclerAdLoadListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("meishu");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onLoadFail(new AdError(-1, "no fill"));
                return;
            }
            List<RecyclerAdData> ads = new ArrayList<>();
            for (int i = 0; i < slot.fetchCount; i++) {
                ads.add(new RecyclerAdData(slot.pid, price));
            }
            listener.onLoadedSuccess(ads);
        });
    }

    public void destroy() {
    }
}
