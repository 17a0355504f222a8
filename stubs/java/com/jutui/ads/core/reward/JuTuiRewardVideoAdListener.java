package com.jutui.ads.core.reward;

import com.jutui.ads.core.modle.AdError;
import com.jutui.ads.core.modle.IJuTuiBiddingAdData;

/** Stand-in of the JuTui SDK's reward-video listener (stubs/: only what the adapters call). */
public interface JuTuiRewardVideoAdListener {
    void onAdClicked();

    void onAdDismissed();

    void onAdLoaded(IJuTuiBiddingAdData data);

    void onAdPresent();

    void onNoAd(AdError error);

    void onShowError(AdError error);

    void onVideoAdComplete();

    void onVideoCached();

    void onVideoRewarded();

    void onVideoSkipped();
}
