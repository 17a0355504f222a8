/*
 * Completes a server-side reward check by reporting the outcome as event 11, with status 1 for a
 * grant or 2 for a failure. It then fills in the RewardInfo built by RewardVideoAd.verifyReward
 * and passes it to the listener. Listeners that are not a RewardAdListener get nothing beyond the
 * report.
 */
package com.zenvero.advista.mob.ad;

import com.zenvero.advista.mob.ad.listener.RewardAdListener;
import com.zenvero.advista.mob.ad.listener.RewardInfo;

import report.ErrorReporter;

public class RewardVerifyCallback implements ErrorCallback.RewardVerifyListener{
    public final RewardInfo info;
    public final RewardVideoAd ad;
    public RewardVerifyCallback(RewardVideoAd ad, RewardInfo info){
        this.ad = ad;
        this.info = info;
    }

    @Override
    public final void onRewardGranted() {
        ErrorReporter.reportEvent(ad.activity, 11, 0, 1, "");
        if (ad.adListener instanceof RewardAdListener) {
            info.setRewardValid(true);
            ((RewardAdListener) ad.adListener).onRewardVerify(info);
        }
    }

    @Override
    public final void onRewardFailed(int errCode, String errMsg) {
        ErrorReporter.reportEvent(ad.activity, 11, 0, 2, errMsg);

        if (ad.adListener instanceof RewardAdListener) {
            info.setRewardValid(false);
            info.setErrCode(errCode);
            info.setErrMsg(errMsg);
            ((RewardAdListener) ad.adListener).onRewardVerify(info);
        }
    }
}
