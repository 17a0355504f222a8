/*
 * Bridges Vlion native video playback events to the VlionDrawAdapter's AdDrawListener.
 * Continue-play, pause, start and completion map to onVideoResume, onVideoPause, onVideoStart and
 * onVideoCompleted. A play error becomes onShowFail, while load, progress and the coded video
 * error are only logged against the LoadAd given at construction.
 */
package unnamed;

import cn.vlion.ad.inland.base.natives.VlionNativesAdVideoListener;

import com.teltalor.sdk.loadAd.feedAd.AdDrawListener;
import com.teltalor.sdk.loadAd.model.LoadAd;

public final class DrawVideoCallback implements VlionNativesAdVideoListener {
    public final VlionDrawAdapter adapter;
    public final LoadAd ad;

    public DrawVideoCallback(VlionDrawAdapter vlionDrawAdapter, LoadAd loadAd) {
        this.adapter = vlionDrawAdapter;
        this.ad = loadAd;
    }

    public final void onVideoAdContinuePlay() {
        AdUtils.logWarnWithLoadAd(VlionDrawAdapter.getLogTag(this.adapter) + "___onVideoAdContinuePlay", this.ad);
        // The listener is fetched from the adapter at each event and skipped when null.
        AdDrawListener listener = this.adapter.getDrawListener();
        if (listener != null) {
            listener.onVideoResume();
        }
    }

    public final void onVideoAdPaused() {
        AdUtils.logWarnWithLoadAd(VlionDrawAdapter.getLogTag(this.adapter) + "___onVideoAdPaused", this.ad);
        AdDrawListener listener = this.adapter.getDrawListener();
        if (listener != null) {
            listener.onVideoPause();
        }
    }

    public final void onVideoAdStartPlay() {
        AdUtils.logWarnWithLoadAd(VlionDrawAdapter.getLogTag(this.adapter) + "___onVideoAdStartPlay", this.ad);
        AdDrawListener listener = this.adapter.getDrawListener();
        if (listener != null) {
            listener.onVideoStart();
        }
    }

    public final void onVideoAdComplete() {
        AdUtils.logWarnWithLoadAd(VlionDrawAdapter.getLogTag(this.adapter) + "___onVideoAdComplete", this.ad);
        AdDrawListener listener = this.adapter.getDrawListener();
        if (listener != null) {
            listener.onVideoCompleted();
        }
    }

    public final void onVideoError(int errorCode, int extraCode) {
        // Both codes go only to the log; the listener is not told, so it hears of a show failure
        // only through onAdVideoPlayError.
        AdUtils.logWarnWithLoadAd(VlionDrawAdapter.getLogTag(this.adapter) + "___onVideoError___code=" + errorCode + ",extraCode=" + extraCode, this.ad);
    }

    public final void onProgressUpdate(int current, int total) {
        // Logs on every progress report, so one playback can produce many lines.
        AdUtils.logWarnWithLoadAd(VlionDrawAdapter.getLogTag(this.adapter) + "___onProgressUpdate___current=" + current + ",total=" + total, this.ad);
    }

    public final void onAdVideoPlayError(String errorMsg) {
        AdUtils.logWarnWithLoadAd(VlionDrawAdapter.getLogTag(this.adapter) + "___onAdVideoPlayError___error=" + errorMsg, this.ad);
        AdDrawListener listener = this.adapter.getDrawListener();
        if (listener != null) {
            // The failure text keeps the callback name and the raw message, e.g.
            // "onAdVideoPlayError___error=timeout"; a null message appears as "null".
            listener.onShowFail("onAdVideoPlayError___error=" + errorMsg);
        }
    }

    public final void onVideoLoad() {
        // Finishing the load is silent for the listener.
        AdUtils.logWarnWithLoadAd(VlionDrawAdapter.getLogTag(this.adapter) + "___onVideoLoad", this.ad);
    }
}
