package com.zenvero.advista.mob.view;

import android.app.Activity;
import android.view.Gravity;

import com.zenvero.advista.mob.ad.ErrorCallback;
import com.zenvero.advista.mob.ad.TemplateAd;
import com.zenvero.advista.sdk.AdLoadParams;

import bidding.BidResponse;

/** Reward video in portrait: the reward tip under the video. */
public class RewardVideoVerticalAdView extends BaseRewardVideoAdView {
    public RewardVideoVerticalAdView(Activity activity, AdLoadParams loadParams, BidResponse bid, ErrorCallback errorCallback, TemplateAd ad) {
        super(activity, loadParams, bid, errorCallback, ad, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
