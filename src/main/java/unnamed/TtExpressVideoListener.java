/*
 * Relays the video playback events of a TTNativeExpressAd in a CsjDrawFeedAdLoader to the loader's
 * AdDrawListener, logging each with the loader's tag and LoadAd. Start, pause, resume and
 * completion map to onVideoStart, onVideoPause, onVideoResume and onVideoCompleted, and a video
 * error maps to onShowFail. Retry clicks, progress updates and video load are only logged. The
 * listener is read from the loader at each event, and without one the event is only logged.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener;

public final class TtExpressVideoListener implements TTNativeExpressAd.ExpressVideoAdListener {
    public final CsjDrawFeedAdLoader loader;

    public TtExpressVideoListener(CsjDrawFeedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onClickRetry() {
        AdUtils.logWarnWithLoadAd(CsjDrawFeedAdLoader.getTag(loader) + "___onClickRetry", loader.getLoadAd());
    }

    @Override
    public final void onProgressUpdate(long current, long duration) {
        // Every progress update writes a log line with the current position and the duration, so
        // logging follows the SDK's update rate.
        AdUtils.logWarnWithLoadAd(CsjDrawFeedAdLoader.getTag(loader) + "___onProgressUpdate___current=" + current + "___duration="
                + duration, loader.getLoadAd());
    }

    @Override
    public final void onVideoAdComplete() {
        AdUtils.logWarnWithLoadAd(CsjDrawFeedAdLoader.getTag(loader) + "___onVideoAdComplete", loader.getLoadAd());
        AdDrawListener listener = loader.getDrawListener();
        if (listener != null) {
            listener.onVideoCompleted();
        }
    }

    @Override
    public final void onVideoAdContinuePlay() {
        AdUtils.logWarnWithLoadAd(CsjDrawFeedAdLoader.getTag(loader) + "___onVideoAdContinuePlay", loader.getLoadAd());
        AdDrawListener listener = loader.getDrawListener();
        if (listener != null) {
            listener.onVideoResume();
        }
    }

    @Override
    public final void onVideoAdPaused() {
        AdUtils.logWarnWithLoadAd(CsjDrawFeedAdLoader.getTag(loader) + "___onVideoAdPaused", loader.getLoadAd());
        AdDrawListener listener = loader.getDrawListener();
        if (listener != null) {
            listener.onVideoPause();
        }
    }

    @Override
    public final void onVideoAdStartPlay() {
        AdUtils.logWarnWithLoadAd(CsjDrawFeedAdLoader.getTag(loader) + "___onVideoAdStartPlay", loader.getLoadAd());
        AdDrawListener listener = loader.getDrawListener();
        if (listener != null) {
            listener.onVideoStart();
        }
    }

    @Override
    public final void onVideoError(int errorCode, int extraCode) {
        AdUtils.logWarnWithLoadAd(CsjDrawFeedAdLoader.getTag(loader) + "___onVideoError___errorCode=" + errorCode + "___extraCode="
                + extraCode, loader.getLoadAd());
        AdDrawListener listener = loader.getDrawListener();
        if (listener != null) {
            // E.g. errorCode 2 and extraCode 0 give "onVideoError___errorCode=2___extraCode=0".
            listener.onShowFail("onVideoError___errorCode=" + errorCode + "___extraCode=" + extraCode);
        }
    }

    @Override
    public final void onVideoLoad() {
        // Load is not forwarded, so the listener's first playback signal is onVideoStart.
        AdUtils.logWarnWithLoadAd(CsjDrawFeedAdLoader.getTag(loader) + "___onVideoLoad", loader.getLoadAd());
    }
}
