/*
 * Records whether a reward video download succeeded: success sets videoType to 1 and tells the
 * listener the video is cached, while failure sets videoType to 2, notifies nobody and leaves the
 * cached flag unchanged.
 */
package com.selvavio.ad;

import com.selvavio.ad2.LoadResultCallback;
import com.selvavio.open.api.StarsAdManage;

public final class RewardVideoCacheCallback implements LoadResultCallback {

    public final RewardVideoAdImpl ad;
    public final StarsAdManage.StarsRewardVideoListener listener;

    public RewardVideoCacheCallback(RewardVideoAdImpl ad, StarsAdManage.StarsRewardVideoListener listener) {
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public final void onCacheResult(boolean success) {
        if (success) {
            ad.videoType = 1;
            listener.onRewardVideoCached(ad);
        } else {
            ad.videoType = 2;
        }
    }
}
