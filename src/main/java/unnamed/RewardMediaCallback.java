/*
 * Translates reward-video media events for the MeishuRewardVideoAd's AdRewardVideoListener.
 * Completion becomes onVideoComplete, an error becomes onShowFail and a skip becomes onAdClose,
 * while resume, pause and start are only logged. Each event is logged with the LoadAd held since
 * construction.
 */
package unnamed;

import com.meishu.sdk.core.ad.reward.RewardAdMediaListener;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener;

public final class RewardMediaCallback implements RewardAdMediaListener {
    public final MeishuRewardVideoAd rewardVideoAd;
    public final LoadAd ad;

    public RewardMediaCallback(MeishuRewardVideoAd meishuRewardVideoAd, LoadAd loadAd) {
        this.rewardVideoAd = meishuRewardVideoAd;
        this.ad = loadAd;
    }

    @Override
    public final void onVideoCompleted() {
        AdUtils.logWarnWithLoadAd(MeishuRewardVideoAd.getLogTag(this.rewardVideoAd) + "___onVideoCompleted", this.ad);
        AdRewardVideoListener listener = this.rewardVideoAd.getRewardVideoListener();
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    @Override
    public final void onVideoResume() {
        // Playback state changes other than completion, error and skip never reach the listener.
        AdUtils.logWarnWithLoadAd(MeishuRewardVideoAd.getLogTag(this.rewardVideoAd) + "___onVideoResume", this.ad);
    }

    @Override
    public final void onVideoPause() {
        AdUtils.logWarnWithLoadAd(MeishuRewardVideoAd.getLogTag(this.rewardVideoAd) + "___onVideoPause", this.ad);
    }

    @Override
    public final void onVideoStart() {
        AdUtils.logWarnWithLoadAd(MeishuRewardVideoAd.getLogTag(this.rewardVideoAd) + "___onVideoStart", this.ad);
    }

    @Override
    public final void onVideoError() {
        AdUtils.logWarnWithLoadAd(MeishuRewardVideoAd.getLogTag(this.rewardVideoAd) + "___onVideoError", this.ad);
        AdRewardVideoListener listener = this.rewardVideoAd.getRewardVideoListener();
        if (listener != null) {
            // The failure text is the log tag plus "___onVideoError", so it carries the same tag
            // as the log line.
            listener.onShowFail(MeishuRewardVideoAd.getLogTag(this.rewardVideoAd) + "___onVideoError");
        }
    }

    @Override
    public final void onSkippedVideo() {
        AdUtils.logWarnWithLoadAd(MeishuRewardVideoAd.getLogTag(this.rewardVideoAd) + "___onSkippedVideo", this.ad);
        AdRewardVideoListener listener = this.rewardVideoAd.getRewardVideoListener();
        if (listener != null) {
            // From the listener's view a skip ends the ad, so it is reported as a close; no reward
            // callback is sent here.
            listener.onAdClose();
        }
    }
}
