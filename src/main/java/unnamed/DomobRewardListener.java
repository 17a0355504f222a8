/*
 * Translates reward-ad events into calls on the owner's reward-video listener. Each log line is
 * tagged with the owner's tag and the LoadAd captured at construction, not one read from the
 * owner. Click, show, close and completion map one to one; a skip also reports onAdClose, and a
 * video error reports onShowFail with a fixed message. The listener is fetched anew per event, and
 * any call is dropped while it is null.
 */
package unnamed;

import android.os.Bundle;

import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener;

public final class DomobRewardListener implements DMTemplateAd.RewardAdListener {
    public final LoadAd loadAd;
    public final DomobRewardHost owner;

    public DomobRewardListener(DomobRewardHost domobRewardHost, LoadAd loadAd) {
        this.owner = domobRewardHost;
        this.loadAd = loadAd;
    }

    @Override
    public void onAdClick() {
        AdUtils.logWarnWithLoadAd(DomobRewardHost.getTag(this.owner) + "___onAdClick", this.loadAd);
        AdRewardVideoListener listener = this.owner.getRewardVideoListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void onAdClose() {
        AdUtils.logWarnWithLoadAd(DomobRewardHost.getTag(this.owner) + "___onAdClose", this.loadAd);
        AdRewardVideoListener listener = this.owner.getRewardVideoListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void onAdShow() {
        AdUtils.logWarnWithLoadAd(DomobRewardHost.getTag(this.owner) + "___onAdShow", this.loadAd);
        AdRewardVideoListener listener = this.owner.getRewardVideoListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public void onRewardArrived(boolean rewardValid, int rewardType, Bundle bundle) {
        AdUtils.logWarnWithLoadAd(DomobRewardHost.getTag(this.owner) + "___onRewardArrived___isRewardValid=" + rewardValid, this.loadAd);
        // Only a valid reward reaches onRewardVerify. An invalid one is logged with its flag and
        // goes no further, and rewardType and the bundle are not used.
        if (rewardValid) {
            AdRewardVideoListener listener = this.owner.getRewardVideoListener();
            if (listener != null) {
                listener.onRewardVerify();
            }
        }
    }

    @Override
    public void onSkipVideo() {
        AdUtils.logWarnWithLoadAd(DomobRewardHost.getTag(this.owner) + "___onSkipVideo", this.loadAd);
        AdRewardVideoListener listener = this.owner.getRewardVideoListener();
        if (listener != null) {
            // A skip is reported as a close, so the listener may see onAdClose from both
            // onSkipVideo and onAdClose if the SDK sends both.
            listener.onAdClose();
        }
    }

    @Override
    public void onVideoComplete() {
        AdUtils.logWarnWithLoadAd(DomobRewardHost.getTag(this.owner) + "___onVideoComplete", this.loadAd);
        AdRewardVideoListener listener = this.owner.getRewardVideoListener();
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    @Override
    public void onVideoError() {
        AdUtils.logWarnWithLoadAd(DomobRewardHost.getTag(this.owner) + "___onVideoError", this.loadAd);
        AdRewardVideoListener listener = this.owner.getRewardVideoListener();
        if (listener != null) {
            // The SDK passes no detail here, so the method name serves as the failure message.
            listener.onShowFail("onVideoError");
        }
    }
}
