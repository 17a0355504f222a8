package cn.vlion.ad.inland.core.reward;

import cn.vlion.ad.inland.core.config.VlionAdError;

/** Stand-in of the Vlion SDK's reward-video listener (stubs/: only what the adapters call). */
public interface VlionRewardVideoListener {
    void onAdClick();

    void onAdClose();

    void onAdExposure();

    void onAdLoadFailure(VlionAdError error);

    void onAdLoadSuccess(double price);

    void onAdPlayFailure(VlionAdError error);

    void onAdRenderFailure(VlionAdError error);

    void onAdRenderSuccess();

    void onAdReward();

    void onAdShowFailure(VlionAdError error);

    void onAdVideoSkip();

    void onVideoCompleted();

    void onVideoStart();
}
