package com.fl.saas.adx.base.interfaces;

import com.fl.saas.adx.base.exception.FLError;

/** Stand-in of the FunLink SDK's video listener (stubs/: only what the adapters call). */
public interface AdViewVideoListener {
    void onAdClick(String adKey);

    void onAdClose();

    void onAdFailed(FLError error);

    void onAdShow();

    void onSkipVideo();

    void onVideoCompleted();

    void onVideoPrepared();

    void onVideoReward(double rewardAmount);
}
