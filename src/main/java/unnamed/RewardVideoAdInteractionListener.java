/*
 * Relays HXRewardVideoAdInteractionListener events to the AdRewardVideoListener of a
 * HuanxiaoRewardVideoAd, logging each with the loader's tag and the LoadAd passed at construction.
 * Show maps to onShow, click to onClick, close to onAdClose, user reward to onRewardVerify and
 * play end to onVideoComplete. Show errors and video play errors both become onShowFail with the
 * error's message, and play start is only logged. Each event reads the listener from the loader,
 * so with none set the event is logged and dropped.
 */
package unnamed;

import com.huanxiao.sdk.api.AdError;
import com.huanxiao.sdk.api.rewardvideo.HXRewardVideoAdInteractionListener;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener;

public final class RewardVideoAdInteractionListener implements HXRewardVideoAdInteractionListener {
    public final HuanxiaoRewardVideoAd loader;
    public final LoadAd loadAd;

    public RewardVideoAdInteractionListener(HuanxiaoRewardVideoAd loader, LoadAd loadAd) {
        this.loader = loader;
        this.loadAd = loadAd;
    }

    @Override
    public final void onAdClick() {
        AdUtils.logWarnWithLoadAd(HuanxiaoRewardVideoAd.getTag(loader) + "___onAdClick", loadAd);
        AdRewardVideoListener listener = loader.getRewardVideoListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public final void onAdClose() {
        AdUtils.logWarnWithLoadAd(HuanxiaoRewardVideoAd.getTag(loader) + "___onAdClose", loadAd);
        AdRewardVideoListener listener = loader.getRewardVideoListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public final void onAdShow() {
        AdUtils.logWarnWithLoadAd(HuanxiaoRewardVideoAd.getTag(loader) + "___onAdShow", loadAd);
        AdRewardVideoListener listener = loader.getRewardVideoListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public final void onAdShowError(AdError error) {
        // The error details are left out of the log line and reach only the listener.
        AdUtils.logWarnWithLoadAd(HuanxiaoRewardVideoAd.getTag(loader) + "___onAdShowError", loadAd);
        AdRewardVideoListener listener = loader.getRewardVideoListener();
        if (listener != null) {
            String msg;
            if (error != null) {
                msg = error.getMsg();
            } else {
                msg = null;
            }
            // A null error or a null message both give an empty string, so onShowFail never
            // receives null from here.
            listener.onShowFail(msg == null ? "" : msg);
        }
    }

    @Override
    public final void onUserRewarded() {
        AdUtils.logWarnWithLoadAd(HuanxiaoRewardVideoAd.getTag(loader) + "___onUserRewarded", loadAd);
        AdRewardVideoListener listener = loader.getRewardVideoListener();
        if (listener != null) {
            // The reward is forwarded as soon as this callback fires, with no check on whether
            // play end has arrived.
            listener.onRewardVerify();
        }
    }

    @Override
    public final void onVideoAdPlayEnd() {
        AdUtils.logWarnWithLoadAd(HuanxiaoRewardVideoAd.getTag(loader) + "___onVideoAdPlayEnd", loadAd);
        AdRewardVideoListener listener = loader.getRewardVideoListener();
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    @Override
    public final void onVideoAdPlayError(AdError error) {
        AdUtils.logWarnWithLoadAd(HuanxiaoRewardVideoAd.getTag(loader) + "___onVideoAdPlayError", loadAd);
        AdRewardVideoListener listener = loader.getRewardVideoListener();
        if (listener != null) {
            String msg;
            if (error != null) {
                msg = error.getMsg();
            } else {
                msg = null;
            }
            // This uses the same null handling as onAdShowError: the listener gets "" when the
            // error or its message is null.
            listener.onShowFail(msg == null ? "" : msg);
        }
    }

    @Override
    public final void onVideoAdPlayStart() {
        // onShow comes from onAdShow, not from play start.
        AdUtils.logWarnWithLoadAd(HuanxiaoRewardVideoAd.getTag(loader) + "___onVideoAdPlayStart", loadAd);
    }
}
