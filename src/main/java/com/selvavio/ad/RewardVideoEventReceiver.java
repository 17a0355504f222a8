/*
 * Receives the broadcasts that RewardVideoAdImpl registers for in showAd and turns the event extra
 * into calls on the ad's reward listener. Show and error events also add statistics and delete the
 * stored ad record. Events with unknown names are ignored. A close event ends with destroy on the
 * owner, which unregisters this receiver.
 */
package com.selvavio.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.open.logging.StarsLog;

public final class RewardVideoEventReceiver extends BroadcastReceiver {

    public final RewardVideoAdImpl owner;

    public RewardVideoEventReceiver(RewardVideoAdImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getStringExtra("event");
        String rewardValid = intent.getStringExtra("valid");
        // Every branch checks adListener itself, because it is null when none was set or after
        // destroy.
        if ("onAdClick".equals(action)) {
            StarsLog.i(owner.slotId, "reward video ad click");
            if (owner.adListener != null) {
                owner.adListener.onAdClick();
            }
        } else if ("onAdClose".equals(action)) {
            if (owner.adListener != null) {
                owner.adListener.onAdClose();
            }
            StarsLog.d(owner.slotId, "ad close");
            // destroy runs after onAdClose, so the listener is still set when notified; afterwards
            // both the listener and this receiver are released.
            owner.destroy();
        } else if ("onRewardArrived".equals(action)) {
            StarsLog.d(owner.slotId, "ad reward arrived");
            if (owner.adListener != null) {
                // Only the exact extra value "true" grants the reward; a missing value or any
                // other value reports false.
                boolean reward = !TextUtils.isEmpty(rewardValid) && "true".equals(rewardValid);
                owner.adListener.onRewardArrived(reward);
            }
        } else if ("onAdShow".equals(action)) {
            try {
                StarsLog.i(owner.slotId, "reward video ad show");
                // The stored record for adId is deleted as soon as the ad shows, and the success
                // event carries ecpm and the time elapsed since showAd.
                DataHelperFactory.getInstance().deleteAdById(owner.adId);
                if (owner.adListener != null) {
                    owner.adListener.onAdShow();
                }
                int ecpm = owner.getECPM();
                StatisticsImpl.getInstance().sendBuriedData("sdk_show_success",
                        new BuriedDataBuilder().setSdkShow(owner.slotId, owner.requestId, "a0")
                                .setSdkShowSuccess(ecpm, System.currentTimeMillis() - owner.showTime));
            } catch (Throwable e) {
                StarsLog.e(e);
            }
        } else if ("onVideoComplete".equals(action)) {
            StarsLog.d(owner.slotId, "ad video complete");
            if (owner.adListener != null) {
                owner.adListener.onVideoComplete();
            }
        } else if ("onAdSkip".equals(action)) {
            StarsLog.d(owner.slotId, "ad skip");
            if (owner.adListener != null) {
                owner.adListener.onAdSkip();
            }
        } else if ("onVideoError".equals(action)) {
            StarsLog.w(owner.slotId, "ad video error");
            DataHelperFactory.getInstance().deleteAdById(owner.adId);
            // handleVideoError is reached only when a listener is present, so the sdk_show_fail
            // event is also skipped when none is set.
            if (owner.adListener != null) {
                owner.handleVideoError(new StarsAdError("22003", "reward video ad render fail"));
            }
        }
    }
}
