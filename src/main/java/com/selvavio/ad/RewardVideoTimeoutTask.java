/*
 * A Runnable that, when run, builds a reward video timeout error with code 22009 and passes it to
 * the ad's handleLoadFail with the listener given at construction. It keeps no state besides those
 * two references.
 */
package com.selvavio.ad;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;

/**
 * 激励视频 超时任务
 */
public final class RewardVideoTimeoutTask implements Runnable {

    public final RewardVideoAdImpl rewardVideoAd;
    public final StarsAdManage.StarsRewardVideoListener starsRewardVideoListener;

    public RewardVideoTimeoutTask(RewardVideoAdImpl rewardVideoAd, StarsAdManage.StarsRewardVideoListener starsRewardVideoListener) {
        this.rewardVideoAd = rewardVideoAd;
        this.starsRewardVideoListener = starsRewardVideoListener;
    }

    @Override
    public final void run() {
        StarsAdError starsAdError = new StarsAdError("22009", "ad reqest timeout");
        rewardVideoAd.handleLoadFail(starsRewardVideoListener, starsAdError);
    }
}
