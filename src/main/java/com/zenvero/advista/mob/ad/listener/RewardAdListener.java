package com.zenvero.advista.mob.ad.listener;

public interface RewardAdListener extends AdListener {
    void onRewardVerify(RewardInfo rewardInfo);

    /** The video has played to its end; the listeners that need it override this. */
    default void onVideoPlayEnd() {
    }
}
