package com.ubix.ssp.open.video;

import com.ubix.ssp.open.AdError;

/** Stand-in of the UBiX SDK's reward-video listener (stubs/: only what the adapters call). */
public interface UBiXRewardVideoAdListener {
    void onAdLoadSucceed();

    void onAdExposed();

    void onVideoClicked();

    void onVideoCached();

    void onAdClosed();

    void onVideoSkipped();

    void onVideoPlayStarted();

    void onVideoPlayCompleted();

    void onVideoRewarded();

    void onVideoRewardVerify(boolean isRewarded, UBiXRewardInfo rewardInfo);

    void onError(AdError error);
}
