/*
 * Relays KsRewardVideoAd events to the AdRewardVideoListener of a KsRewardVideoLoader, logging
 * each with the loader's log tag and LoadAd. Play start maps to onShow, play end to
 * onVideoComplete, page dismissal to onAdClose, click to onClick and play error to onShowFail. The
 * no-argument reward verification maps to onRewardVerify. The map variant of reward verification,
 * step verification, extra reward verification and skip-to-end are only logged, and with no
 * listener set every event is logged and dropped.
 */
package unnamed;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener;

import java.util.Map;

public final class KsRewardVideoInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
    public final KsRewardVideoLoader loader;

    @Override
    public final void onRewardVerify() {
        AdUtils.logWarnWithLoadAd(KsRewardVideoLoader.getLogTag(loader) + "___onRewardVerify", loader.getLoadAd());
        AdRewardVideoListener listener = loader.getRewardVideoListener();
        if (listener != null) {
            listener.onRewardVerify();
        }
    }

    @Override
    public final void onRewardVerify(Map extraMap) {
        // Only the IS_FRAUD and IS_FRAUD_ERROR_CODE entries are read, and a null map or a missing
        // key prints null. For example, a null map gives "extraMap =
        // {IS_FRAUD:null,IS_FRAUD_ERROR_CODE:null}", and a map holding only IS_FRAUD=true gives
        // "{IS_FRAUD:true,IS_FRAUD_ERROR_CODE:null}".
        String extras = new StringBuilder("extraMap = {IS_FRAUD:")
                .append(extraMap != null ? extraMap.get("IS_FRAUD") : null)
                .append(",IS_FRAUD_ERROR_CODE:").append(extraMap != null ? extraMap.get("IS_FRAUD_ERROR_CODE") : null)
                .append('}')
                .toString();
        // The log line joins the tag, a fixed prefix and the extras string; no listener method is
        // called from this overload.
        AdUtils.logWarnWithLoadAd(KsRewardVideoLoader.getLogTag(loader)
                + "___onRewardVerify___\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a\u83b7\u53d6\u6fc0\u52b1___" + extras,
                loader.getLoadAd());
    }

    public KsRewardVideoInteractionListener(KsRewardVideoLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClicked() {
        AdUtils.logWarnWithLoadAd(KsRewardVideoLoader.getLogTag(loader) + "___onAdClicked", loader.getLoadAd());
        AdRewardVideoListener listener = loader.getRewardVideoListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public final void onExtraRewardVerify(int extraRewardType) {
        AdUtils.logWarnWithLoadAd(KsRewardVideoLoader.getLogTag(loader) + "___onExtraRewardVerify___extraRewardType="
                + extraRewardType, loader.getLoadAd());
    }

    @Override
    public final void onPageDismiss() {
        AdUtils.logWarnWithLoadAd(KsRewardVideoLoader.getLogTag(loader) + "___onPageDismiss", loader.getLoadAd());
        AdRewardVideoListener listener = loader.getRewardVideoListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public final void onRewardStepVerify(int taskType, int currentTaskStatus) {
        // Step updates are logged under the onRewardVerify label, so in the log they share that
        // name with the reward callbacks.
        AdUtils.logWarnWithLoadAd(KsRewardVideoLoader.getLogTag(loader) + "___onRewardVerify___taskType=" + taskType
                + "___currentTaskStatus=" + currentTaskStatus, loader.getLoadAd());
    }

    @Override
    public final void onVideoPlayEnd() {
        AdUtils.logWarnWithLoadAd(KsRewardVideoLoader.getLogTag(loader) + "___onVideoPlayEnd", loader.getLoadAd());
        AdRewardVideoListener listener = loader.getRewardVideoListener();
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    @Override
    public final void onVideoPlayError(int code, int extra) {
        AdUtils.logWarnWithLoadAd(KsRewardVideoLoader.getLogTag(loader) + "___onVideoPlayError___code=" + code + "__extra=" + extra,
                loader.getLoadAd());
        AdRewardVideoListener listener = loader.getRewardVideoListener();
        if (listener != null) {
            // E.g. code 2 and extra 7 give "onVideoPlayError___code=2__extra=7".
            listener.onShowFail("onVideoPlayError___code=" + code + "__extra=" + extra);
        }
    }

    @Override
    public final void onVideoPlayStart() {
        AdUtils.logWarnWithLoadAd(KsRewardVideoLoader.getLogTag(loader) + "___onVideoPlayStart", loader.getLoadAd());
        AdRewardVideoListener listener = loader.getRewardVideoListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public final void onVideoSkipToEnd(long playDuration) {
        // Skipping to the end is logged without its playDuration and is not passed to the
        // listener.
        AdUtils.logWarnWithLoadAd(KsRewardVideoLoader.getLogTag(loader) + "___onVideoSkipToEnd", loader.getLoadAd());
    }
}
