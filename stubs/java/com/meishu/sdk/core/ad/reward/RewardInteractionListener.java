package com.meishu.sdk.core.ad.reward;

import java.util.Map;

/** Stand-in of the Meishu SDK's reward interaction listener (stubs/: only what the adapters call). */
public interface RewardInteractionListener {
    void onReward(@SuppressWarnings("rawtypes") Map data);

    void onAdExposure();

    void onAdClicked();

    void onAdClosed();
}
