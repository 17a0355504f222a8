/*
 * Forwards TapRewardVideoAd reward-video events to the TapRewardVideoAdapter's
 * AdRewardVideoListener, logging each one with the adapter's log prefix and the LoadAd given at
 * construction. Show, click, close, completion and a reward with a true verify flag pass through.
 * A video error becomes onShowFail and a skip becomes onAdClose. The ad object passed to each
 * method is ignored in favour of the adapter.
 */
package unnamed;

import com.tapsdk.tapad.TapRewardVideoAd;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener;

public final class TapRewardCallback implements TapRewardVideoAd.RewardAdInteractionListener {
    public final TapRewardVideoAdapter adapter;
    public final LoadAd ad;

    public TapRewardCallback(TapRewardVideoAdapter tapRewardVideoAdapter, LoadAd loadAd) {
        this.adapter = tapRewardVideoAdapter;
        this.ad = loadAd;
    }

    @Override
    public final void onAdShow(TapRewardVideoAd tapRewardVideoAd) {
        AdUtils.logWarnWithLoadAd(TapRewardVideoAdapter.getLogPrefix(this.adapter) + "___onAdShow", this.ad);
        // The listener is looked up on the adapter at each event and skipped when absent.
        AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public final void onAdClick(TapRewardVideoAd tapRewardVideoAd) {
        AdUtils.logWarnWithLoadAd(TapRewardVideoAdapter.getLogPrefix(this.adapter) + "___onAdClick", this.ad);
        AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public final void onAdClose(TapRewardVideoAd tapRewardVideoAd) {
        AdUtils.logWarnWithLoadAd(TapRewardVideoAdapter.getLogPrefix(this.adapter) + "___onAdClose", this.ad);
        AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public final void onVideoError(TapRewardVideoAd tapRewardVideoAd) {
        AdUtils.logWarnWithLoadAd(TapRewardVideoAdapter.getLogPrefix(this.adapter) + "___onVideoError", this.ad);
        AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
        if (listener != null) {
            // The listener gets the bare text "onVideoError", without the prefix used in the log.
            listener.onShowFail("onVideoError");
        }
    }

    @Override
    public final void onVideoComplete(TapRewardVideoAd tapRewardVideoAd) {
        AdUtils.logWarnWithLoadAd(TapRewardVideoAdapter.getLogPrefix(this.adapter) + "___onVideoComplete", this.ad);
        AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    @Override
    public final void onSkippedVideo(TapRewardVideoAd tapRewardVideoAd) {
        AdUtils.logWarnWithLoadAd(TapRewardVideoAdapter.getLogPrefix(this.adapter) + "___onSkippedVideo", this.ad);
        AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
        if (listener != null) {
            // A skip is reported as a close, so the listener receives onAdClose for both a skip
            // event and a close event.
            listener.onAdClose();
        }
    }

    @Override
    public final void onRewardVerify(TapRewardVideoAd tapRewardVideoAd, boolean rewardVerify, int i, String str, int i2, String str2) {
        // The log line is written before the flag is checked, so a rejected reward still leaves a
        // trace, though without the flag's value.
        AdUtils.logWarnWithLoadAd(TapRewardVideoAdapter.getLogPrefix(this.adapter) + "___onRewardVerify", this.ad);
        // Only a true flag grants the reward; the remaining int and String arguments are not used.
        if (rewardVerify) {
            AdRewardVideoListener listener = this.adapter.getRewardVideoListener();
            if (listener != null) {
                listener.onRewardVerify();
            }
        }
    }

    @Override
    public final void onAdValidShow(TapRewardVideoAd tapRewardVideoAd) {
        // A valid-show event is only logged; the listener's onShow comes from onAdShow.
        AdUtils.logWarnWithLoadAd(TapRewardVideoAdapter.getLogPrefix(this.adapter) + "___onAdValidShow", this.ad);
    }
}
