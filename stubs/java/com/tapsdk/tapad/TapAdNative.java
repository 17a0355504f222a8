package com.tapsdk.tapad;

import standin.StandInNetwork;

/**
 * Stand-in of the TapTap ads SDK's loader (stubs/: only what the adapters call): a reward video
 * fills at the price of standin.taptap.price, or fails with no fill.
 */
public class TapAdNative {
    public interface RewardVideoAdListener {
        void onRewardVideoAdLoad(TapRewardVideoAd ad);

        void onError(int code, String message);

        void onRewardVideoCached(TapRewardVideoAd ad);
    }

    public void loadRewardVideoAd(AdRequest request, RewardVideoAdListener listener) {
        int price = StandInNetwork.price("taptap");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onError(-1, "no fill");
            } else {
                TapRewardVideoAd ad = new TapRewardVideoAd(request, price);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached(ad);
            }
        });
    }
}
