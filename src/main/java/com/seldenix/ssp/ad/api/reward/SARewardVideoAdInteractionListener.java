package com.seldenix.ssp.ad.api.reward;

import com.seldenix.ssp.ad.compat.SDKKeep;

import ads.data.RewardInfo;

/**
 * What happens to a rewarded video of the older API.
 */
@SDKKeep
public interface SARewardVideoAdInteractionListener {

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onVideoComplete();

    void onRewardVerify(RewardInfo rewardInfo);

    void onVideoError();
}
