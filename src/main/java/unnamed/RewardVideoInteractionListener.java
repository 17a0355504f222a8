/*
 * Relays reward video events from the ad SDK to the AdRewardVideoListener of a
 * RewardVideoAdController, logging each under the controller's tag with the LoadAd given at
 * construction. Show, video completion, bar click, verified reward and close map to the listener's
 * matching methods. Playback and render errors both become onShowFail with a built message. Start,
 * pause, resume, skip and progress updates are only logged.
 */
package unnamed;

import android.os.Bundle;

import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener;
import com.tuoxin.adsdk.lib.interf.PtgRewardVideoAd;
import com.tuoxin.adsdk.lib.model.AdError;

public final class RewardVideoInteractionListener implements PtgRewardVideoAd.RewardAdInteractionListener {

    public final RewardVideoAdController owner;
    public final LoadAd loadAd;

    public RewardVideoInteractionListener(RewardVideoAdController rewardVideoAdController, LoadAd loadAd) {
        this.owner = rewardVideoAdController;
        this.loadAd = loadAd;
    }

    @Override
    public void onAdShow() {
        AdUtils.logWarnWithLoadAd(RewardVideoAdController.getTag(owner) + "___onAdShow", loadAd);
        // The listener is fetched from the controller on each event, so one set or replaced after
        // construction is used; with none set, the event is only logged.
        AdRewardVideoListener listener = owner.getRewardVideoListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public void onVideoStart() {
        AdUtils.logWarnWithLoadAd(RewardVideoAdController.getTag(owner) + "___onVideoStart", loadAd);
    }

    @Override
    public void onVideoPause() {
        AdUtils.logWarnWithLoadAd(RewardVideoAdController.getTag(owner) + "___onVideoPause", loadAd);
    }

    @Override
    public void onVideoResume() {
        AdUtils.logWarnWithLoadAd(RewardVideoAdController.getTag(owner) + "___onVideoResume", loadAd);
    }

    @Override
    public void onVideoComplete() {
        AdUtils.logWarnWithLoadAd(RewardVideoAdController.getTag(owner) + "___onVideoComplete", loadAd);
        AdRewardVideoListener listener = owner.getRewardVideoListener();
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    @Override
    public void onAdVideoBarClick() {
        AdUtils.logWarnWithLoadAd(RewardVideoAdController.getTag(owner) + "___onAdVideoBarClick", loadAd);
        AdRewardVideoListener listener = owner.getRewardVideoListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void onRewardVerify(boolean isRewardValid, Bundle rewardBundle) {
        AdUtils.logWarnWithLoadAd(RewardVideoAdController.getTag(owner) + "___onRewardVerify___verify=" + isRewardValid, loadAd);
        // Only a valid reward is forwarded; an invalid one is logged with verify=false and
        // dropped, and the reward bundle is never read.
        if (isRewardValid) {
            AdRewardVideoListener listener = owner.getRewardVideoListener();
            if (listener != null) {
                listener.onRewardVerify();
            }
        }
    }

    @Override
    public void onSkippedVideo() {
        // A skip is not forwarded, so this callback gives the listener neither onVideoComplete nor
        // onRewardVerify.
        AdUtils.logWarnWithLoadAd(RewardVideoAdController.getTag(owner) + "___onSkippedVideo", loadAd);
    }

    @Override
    public void onAdClose() {
        AdUtils.logWarnWithLoadAd(RewardVideoAdController.getTag(owner) + "___onAdClose", loadAd);
        AdRewardVideoListener listener = owner.getRewardVideoListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void onVideoError(int errCode, String errMsg) {
        AdUtils.logWarnWithLoadAd(RewardVideoAdController.getTag(owner) + "___onRenderError___code=" + errCode + ",message=" + errMsg, loadAd);
        AdRewardVideoListener listener = owner.getRewardVideoListener();
        if (listener != null) {
            // The message is a fixed prefix plus code and message, so errCode 3 with errMsg
            // timeout yields the prefix followed by code=3,message=timeout.
            listener.onShowFail("广告播放失败:code=" + errCode + ",message=" + errMsg);
        }
    }

    @Override
    public void onVideoProgressUpdate(long currentTime, long totalTime) {
        // Each update writes a log line without the current or total time.
        AdUtils.logWarnWithLoadAd(RewardVideoAdController.getTag(owner) + "___onVideoProgressUpdate", loadAd);
    }

    @Override
    public void onRenderError(AdError adError) {
        // A null AdError is checked per field, so both code and message print as null instead of
        // throwing.
        AdUtils.logWarnWithLoadAd(RewardVideoAdController.getTag(owner) + "___onRenderError___code=" + (adError != null ? Integer.valueOf(adError.getErrorCode()) : null) + ",message=" + (adError != null ? adError.getMessage() : null), loadAd);
        AdRewardVideoListener listener = owner.getRewardVideoListener();
        if (listener != null) {
            listener.onShowFail("广告渲染失败:code=" + (adError != null ? Integer.valueOf(adError.getErrorCode()) : null) + ",message=" + (adError != null ? adError.getMessage() : null));
        }
    }
}
