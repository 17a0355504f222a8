package com.zenvero.advista.mob.view;

import android.app.Activity;
import android.view.Gravity;

import com.zenvero.advista.mob.ad.ErrorCallback;
import com.zenvero.advista.mob.ad.TemplateAd;
import com.zenvero.advista.sdk.AdLoadParams;

import bidding.BidResponse;

/** Reward video in landscape: the reward tip beside the video. */
public class RewardVideoHorizontalView extends BaseRewardVideoAdView {
    public RewardVideoHorizontalView(Activity activity, AdLoadParams loadParams, BidResponse bid, ErrorCallback errorCallback, TemplateAd ad) {
        super(activity, loadParams, bid, errorCallback, ad, Gravity.END | Gravity.CENTER_VERTICAL);
    }
}
