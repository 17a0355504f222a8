package com.tuoxin.adsdk.lib.provider;

import com.tuoxin.adsdk.lib.interf.PtgRewardVideoAd;
import com.tuoxin.adsdk.lib.model.AdError;

/** Stand-in of the Ptg (MiPai) SDK's load listeners (stubs/: only what the adapters call). */
public interface PtgAdNative {
    interface RewardVideoAdListener {
        void onError(AdError error);

        void onRewardVideoCached(PtgRewardVideoAd ad);

        void onRewardVideoAdLoad(PtgRewardVideoAd ad);
    }
}
