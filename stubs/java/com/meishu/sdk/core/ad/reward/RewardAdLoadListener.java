package com.meishu.sdk.core.ad.reward;

import com.meishu.sdk.core.utils.AdError;

/** Stand-in of the Meishu SDK's load listener (stubs/: only what the adapters call). */
public interface RewardAdLoadListener<T> {
    void onLoadSuccess(T ad);

    void onRenderSuccess(T ad);

    void onLoadFail(AdError error);

    void onAdFail(T ad, AdError error, int type);
}
