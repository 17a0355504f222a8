package com.huanxiao.sdk.api.rewardvideo;

import com.huanxiao.sdk.api.AdError;

/** Stand-in of the Huanxiao SDK's load listener (stubs/: only what the adapters call). */
public interface HXRewardVideoAdListener {
    void onAdLoadSuccess(HXRewardVideoAd ad);

    void onAdLoadError(AdError error);
}
