/*
 * Forwards reward-video events from the SSP SDK to the YouTRewardVideoAdapter's
 * AdRewardVideoListener. Show, click, close and completion pass through one to one, reward
 * verification becomes onRewardVerify and a video error becomes onShowFail. Each log line reads
 * the tag and LoadAd from the adapter when the event fires.
 */
package unnamed;

import com.seldenix.ssp.ad.api.reward.SARewardVideoAdInteractionListener;
import com.google.gson.Gson;
import ads.data.RewardInfo;
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener;

public final class SaRewardCallback implements SARewardVideoAdInteractionListener {
    public final YouTRewardVideoAdapter adapter;

    public SaRewardCallback(YouTRewardVideoAdapter youTRewardVideoAdapter) {
        this.adapter = youTRewardVideoAdapter;
    }

    @Override
    public final void onAdShow() {
        AdUtils.logWarnWithLoadAd(YouTRewardVideoAdapter.getTag(this.adapter) + "___onAdShow", this.adapter.getLoadAd());
        // With no listener set, each event is logged and otherwise ignored.
        AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public final void onAdClick() {
        AdUtils.logWarnWithLoadAd(YouTRewardVideoAdapter.getTag(this.adapter) + "___onAdClick", this.adapter.getLoadAd());
        AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public final void onAdClose() {
        AdUtils.logWarnWithLoadAd(YouTRewardVideoAdapter.getTag(this.adapter) + "___onAdClose", this.adapter.getLoadAd());
        AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public final void onVideoComplete() {
        AdUtils.logWarnWithLoadAd(YouTRewardVideoAdapter.getTag(this.adapter) + "___onVideoComplete", this.adapter.getLoadAd());
        AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    @Override
    public final void onRewardVerify(RewardInfo rewardInfo) {
        // A fresh Gson turns the RewardInfo into JSON solely for the log line; a null info logs as
        // "null".
        AdUtils.logWarnWithLoadAd(YouTRewardVideoAdapter.getTag(this.adapter) + "___onRewardVerify___rewardInfo=" + new Gson().toJson(rewardInfo), this.adapter.getLoadAd());
        AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
        if (listener != null) {
            // The RewardInfo is not inspected, so every verify event grants the reward; no
            // validity flag is checked here.
            listener.onRewardVerify();
        }
    }

    @Override
    public final void onVideoError() {
        AdUtils.logWarnWithLoadAd(YouTRewardVideoAdapter.getTag(this.adapter) + "___onVideoError", this.adapter.getLoadAd());
        AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
        if (listener != null) {
            // The listener text is only the event name; the tag appears only in the log.
            listener.onShowFail("onVideoError");
        }
    }
}
