/*
 * Maps TTRewardVideoAd interaction events onto the CsjRewardVideoAdapter's AdRewardVideoListener,
 * logging each one with the adapter's current LoadAd. Show, bar click, close and completion pass
 * straight through, and a video error becomes onShowFail("onVideoError"). Rewards are granted only
 * through onRewardArrived, and only when its validity flag is true.
 */
package unnamed;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener;

public final class RewardVideoCallback implements TTRewardVideoAd.RewardAdInteractionListener {
    public final CsjRewardVideoAdapter adapter;

    public RewardVideoCallback(CsjRewardVideoAdapter csjRewardVideoAdapter) {
        this.adapter = csjRewardVideoAdapter;
    }

    @Override
    public final void onAdShow() {
        // The LoadAd is fetched from the adapter at each event, not captured at construction.
        AdUtils.logWarnWithLoadAd(CsjRewardVideoAdapter.getLogTag(this.adapter) + "___onAdShow", this.adapter.getLoadAd());
        AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        // A click on the video bar is reported as a plain onClick.
        AdUtils.logWarnWithLoadAd(CsjRewardVideoAdapter.getLogTag(this.adapter) + "___onAdVideoBarClick", this.adapter.getLoadAd());
        AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public final void onAdClose() {
        AdUtils.logWarnWithLoadAd(CsjRewardVideoAdapter.getLogTag(this.adapter) + "___onAdClose", this.adapter.getLoadAd());
        AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public final void onVideoComplete() {
        AdUtils.logWarnWithLoadAd(CsjRewardVideoAdapter.getLogTag(this.adapter) + "___onVideoComplete", this.adapter.getLoadAd());
        AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    @Override
    public final void onVideoError() {
        AdUtils.logWarnWithLoadAd(CsjRewardVideoAdapter.getLogTag(this.adapter) + "___onVideoError", this.adapter.getLoadAd());
        AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
        if (listener != null) {
            // The listener gets the bare event name, without the tag used in the log.
            listener.onShowFail("onVideoError");
        }
    }

    @Override
    public final void onSkippedVideo() {
        // A skip is only logged; the listener learns the ad ended through onAdClose.
        AdUtils.logWarnWithLoadAd(CsjRewardVideoAdapter.getLogTag(this.adapter) + "___onSkippedVideo", this.adapter.getLoadAd());
    }

    @Override
    public final void onRewardVerify(boolean rewardVerify, int i, String str, int i2, String str2) {
    }

    @Override
    public final void onRewardArrived(boolean z, int i, Bundle bundle) {
        // The bundle of extra reward parameters is serialized into the log line by a new Gson
        // instance; a null bundle serializes as "null".
        AdUtils.logWarnWithLoadAd(CsjRewardVideoAdapter.getLogTag(this.adapter) + "___onRewardArrived___\u5e7f\u544a\u6fc0\u52b1\u53d1\u653e:\u5956\u52b1\u662f\u5426\u6709\u6548=" + z + ",\u5956\u52b1\u7c7b\u578b=" + i + ",\u5956\u52b1\u989d\u5916\u53c2\u6570=" + new Gson().toJson(bundle), this.adapter.getLoadAd());
        // Only a valid reward triggers onRewardVerify; when the flag is false the event is logged
        // and dropped, and the type and bundle never reach the listener.
        if (z) {
            AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
            if (listener != null) {
                listener.onRewardVerify();
            }
        }
    }
}
