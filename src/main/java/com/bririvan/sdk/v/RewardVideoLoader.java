package com.bririvan.sdk.v;

import android.app.Activity;

import com.bririvan.sdk.a1.AdCallback;
import com.bririvan.sdk.g0.AdContainer;
import com.bririvan.sdk.w0.AdRequest;
import com.zy.advsdk.ads.ZYAd;

/**
 * 魔秀激励视频广告：视频播完后发放奖励
 */
public class RewardVideoLoader extends ZYAdLoader.AdCallbackLoader implements ZYAd.RewardListener {
    public void load(Activity activity, AdContainer adContainer, AdRequest adRequest, boolean isSwipe, AdCallback callback) {
        loadAd(activity, adContainer, adRequest, callback);
    }

    @Override
    public void onVideoComplete() {
        callback.onVideoComplete();
    }

    @Override
    public void onReward() {
        callback.onRewardVerify();
    }
}
