package com.meishu.sdk.core.ad.reward;

/** Stand-in of the Meishu SDK's video listener (stubs/: only what the adapters call). */
public interface RewardAdMediaListener {
    void onVideoCompleted();

    void onVideoResume();

    void onVideoPause();

    void onVideoStart();

    void onVideoError();

    void onSkippedVideo();
}
