package com.bytedance.sdk.openadsdk;

import standin.StandInNetwork;

/**
 * Stand-in of the CSJ SDK's loader (stubs/: only what the adapters call): a reward video fills
 * (standin.csj.price other than nofill) or fails with no fill.
 */
public class TTAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        int price = StandInNetwork.price("csj");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onError(20001, "no fill");
            } else {
                TTRewardVideoAd ad = new TTRewardVideoAd(slot.codeId);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }
}
