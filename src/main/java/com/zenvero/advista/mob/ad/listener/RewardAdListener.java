package com.zenvero.advista.mob.ad.listener;

public interface RewardAdListener extends AdListener {
    void onRewardVerify(RewardInfo rewardInfo);

    void onVideoPlayEnd();
}
