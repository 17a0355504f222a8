package com.milavex.sdk.api;

/** Stand-in of the Milavex SDK's reward listener (stubs/: only what the adapters call). */
public interface RewardAdListener {
    void onAdSkip();

    void onRewardAdClick();

    void onRewardAdClosed();

    void onRewardAdLoadCached();

    void onRewardAdLoadError(AdError error);

    void onRewardAdLoadSuccess();

    void onRewardAdPlayEnd();

    void onRewardAdPlayStart();

    void onRewardAdShow();

    void onRewardAdShowError(AdError error);

    void onRewardVerify();
}
