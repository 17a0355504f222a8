package com.meishu.sdk.core.ad.reward;

import android.content.Context;

import com.meishu.sdk.core.ad.AdData;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.utils.AdError;

import standin.StandInNetwork;

/**
 * Stand-in of the Meishu SDK's reward-video loader (stubs/: only what the adapters call): a load
 * fills at the price of standin.meishu.price or fails with no fill.
 */
public class RewardVideoEventLoader {
    private final MsAdSlot slot;
    private final RewardAdLoadListener<RewardVideoAd> listener;

    public RewardVideoEventLoader(Context context, MsAdSlot slot, RewardAdLoadListener<RewardVideoAd> listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("meishu");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onLoadFail(new AdError(-1, "no fill"));
            } else {
                RewardVideoAd ad = new RewardVideoAd(slot.pid, new AdData(price));
                listener.onLoadSuccess(ad);
                listener.onRenderSuccess(ad);
            }
        });
    }

    public void destroy() {
    }
}
