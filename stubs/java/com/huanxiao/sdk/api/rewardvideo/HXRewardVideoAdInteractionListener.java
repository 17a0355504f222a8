package com.huanxiao.sdk.api.rewardvideo;

import com.huanxiao.sdk.api.AdError;

/** Stand-in of the Huanxiao SDK's interaction listener (stubs/: only what the adapters call). */
public interface HXRewardVideoAdInteractionListener {
    void onAdClick();

    void onAdClose();

    void onAdShow();

    void onAdShowError(AdError error);

    void onUserRewarded();

    void onVideoAdPlayEnd();

    void onVideoAdPlayError(AdError error);

    void onVideoAdPlayStart();
}
