/*
 * Forwards Meishu reward-video interaction callbacks to the AdRewardVideoListener of a
 * MeishuRewardVideoAd. Each callback logs a warning with the ad's tag and the LoadAd passed in. It
 * then looks the listener up on the ad and forwards reward, exposure, click or close when one is
 * set.
 */
package unnamed;

import com.google.gson.Gson;
import com.meishu.sdk.core.ad.reward.RewardInteractionListener;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener;

import java.util.Map;

public final  class MeishuRewardInteractionListener implements RewardInteractionListener {
    public final MeishuRewardVideoAd rewardVideoAdHolder;
    /**
     * Held separately, so log lines carry the LoadAd given at construction rather than one read
     * from the ad.
     */
    public final LoadAd loadAd;

    public MeishuRewardInteractionListener(MeishuRewardVideoAd rewardVideoAdHolder,LoadAd loadAd){
        this.rewardVideoAdHolder =rewardVideoAdHolder;
        this.loadAd=loadAd;
    }


    @Override
    public void onReward(Map data) {
        // The reward map is serialised with a new Gson instance only for the log line;
        // onRewardVerify takes no arguments, so none of the map's contents reach the listener.
        AdUtils.logWarnWithLoadAd(MeishuRewardVideoAd.getLogTag(rewardVideoAdHolder) + "___onReward___data=" + new Gson().toJson(data) ,loadAd);
        AdRewardVideoListener rewardVideoListener = rewardVideoAdHolder.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onRewardVerify();
        }
    }

    @Override
    public void onAdExposure() {
        // Exposure is reported to the listener as onShow.
        AdUtils.logWarnWithLoadAd(MeishuRewardVideoAd.getLogTag(rewardVideoAdHolder) + "___onAdExposure" ,loadAd);
        AdRewardVideoListener rewardVideoListener = rewardVideoAdHolder.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onShow();
        }
    }

    @Override
    public void onAdClicked() {
        AdUtils.logWarnWithLoadAd(MeishuRewardVideoAd.getLogTag(rewardVideoAdHolder) + "___onAdClicked" ,loadAd);
        AdRewardVideoListener rewardVideoListener = rewardVideoAdHolder.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onClick();
        }
    }

    @Override
    public void onAdClosed() {
        AdUtils.logWarnWithLoadAd(MeishuRewardVideoAd.getLogTag(rewardVideoAdHolder) + "___onAdClosed" ,loadAd);
        AdRewardVideoListener rewardVideoListener = rewardVideoAdHolder.getRewardVideoListener();
        if (rewardVideoListener != null) {
            rewardVideoListener.onAdClose();
        }
    }
}
