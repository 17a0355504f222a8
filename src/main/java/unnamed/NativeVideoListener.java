/*
 * Logs the video playback lifecycle of native express ads for a GdtFeedAdLoader: init, loading,
 * ready, start, pause, complete, error, page open and close, and caching. Every callback only
 * writes a log line with the loader's tag and its LoadAd. None reaches a feed or draw listener or
 * changes loader state, so playback errors never fail the ad here. The NativeExpressADView
 * argument is not used in any callback.
 */
package unnamed;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

public final class NativeVideoListener implements NativeExpressMediaListener {

    public final GdtFeedAdLoader owner;

    public NativeVideoListener(GdtFeedAdLoader gdtFeedAdLoader) {
        this.owner = gdtFeedAdLoader;
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
        // The LoadAd is read from the loader on each call rather than captured, so the log shows
        // the loader's current value.
        AdUtils.logWarnWithLoadAd(GdtFeedAdLoader.getLogTag(owner) + "___onVideoInit", owner.getLoadAd());
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        AdUtils.logWarnWithLoadAd(GdtFeedAdLoader.getLogTag(owner) + "___onVideoLoading", owner.getLoadAd());
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
        // The duration is logged as the SDK gives it, with no unit conversion.
        AdUtils.logWarnWithLoadAd(GdtFeedAdLoader.getLogTag(owner) + "___onVideoReady___videoDuration=" + videoDuration, owner.getLoadAd());
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
        AdUtils.logWarnWithLoadAd(GdtFeedAdLoader.getLogTag(owner) + "___onVideoStart", owner.getLoadAd());
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
        AdUtils.logWarnWithLoadAd(GdtFeedAdLoader.getLogTag(owner) + "___onVideoPause", owner.getLoadAd());
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AdUtils.logWarnWithLoadAd(GdtFeedAdLoader.getLogTag(owner) + "___onVideoComplete", owner.getLoadAd());
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        // Each field checks for a null AdError separately; with a null error both parts print as
        // null, so the line ends in errorCode=null___errorMsg=null.
        AdUtils.logWarnWithLoadAd(GdtFeedAdLoader.getLogTag(owner) + "___onVideoError___errorCode=" + (adError != null ? Integer.valueOf(adError.getErrorCode()) : null) + "___errorMsg=" + (adError != null ? adError.getErrorMsg() : null), owner.getLoadAd());
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
        AdUtils.logWarnWithLoadAd(GdtFeedAdLoader.getLogTag(owner) + "___onVideoPageOpen", owner.getLoadAd());
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
        AdUtils.logWarnWithLoadAd(GdtFeedAdLoader.getLogTag(owner) + "___onVideoPageClose", owner.getLoadAd());
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
        AdUtils.logWarnWithLoadAd(GdtFeedAdLoader.getLogTag(owner) + "___onVideoCached", owner.getLoadAd());
    }
}
