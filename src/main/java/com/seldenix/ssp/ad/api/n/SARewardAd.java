/*
 * Reward ad contract: callers register an InteractionListener for show, click, reward, close and
 * error events, then show the ad in a given Activity.
 */
package com.seldenix.ssp.ad.api.n;

import android.app.Activity;

import com.seldenix.ssp.ad.compat.SDKKeep;

import ads.data.RewardInfo;

@SDKKeep
public interface SARewardAd extends SABaseAd{

    void setRewardAdInteractionListener(InteractionListener listener);

    interface InteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdRewardVerify(RewardInfo rewardInfo);

        void onAdClose();

        void onAdError(int code, String message);
    }

    public void showRewardAdInActivity(Activity activity);

}
