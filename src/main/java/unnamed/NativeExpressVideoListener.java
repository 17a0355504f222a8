/*
 * Maps Tencent GDT native express video events onto the AdDrawListener of a GdtDrawAdLoader. Every
 * callback logs a warning tagged via GdtDrawAdLoader.getAdTag with the loader's LoadAd. Five
 * events are forwarded when a listener is set: ready becomes onVideoStart, start becomes
 * onVideoResume, and pause, completion and error map to onVideoPause, onVideoCompleted and
 * onShowFail. Caching, init, loading and page open or close are only logged.
 */
package unnamed;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener;

public final  class NativeExpressVideoListener implements NativeExpressMediaListener {
    /**
     * Supplies the tag, the LoadAd and the current draw listener, all read from it again on every
     * callback.
     */
    public final GdtDrawAdLoader expressAdHolder;

    public NativeExpressVideoListener(GdtDrawAdLoader expressAdHolder){
        this.expressAdHolder =expressAdHolder;
    }

    @Override
    public void onVideoCached(NativeExpressADView adView) {
        AdUtils.logWarnWithLoadAd(GdtDrawAdLoader.getAdTag(expressAdHolder) + "___onVideoCached",expressAdHolder.getLoadAd());
    }

    @Override
    public void onVideoStart(NativeExpressADView adView) {
        AdUtils.logWarnWithLoadAd(GdtDrawAdLoader.getAdTag(expressAdHolder) + "___onVideoStart",expressAdHolder.getLoadAd());
        AdDrawListener drawListener = expressAdHolder.getDrawListener();
        if(drawListener != null){
            // The GDT start event reaches the listener as onVideoResume; onVideoStart is sent from
            // onVideoReady instead, so the listener sees a start as soon as the video is ready.
            drawListener.onVideoResume();
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView adView) {
        AdUtils.logWarnWithLoadAd(GdtDrawAdLoader.getAdTag(expressAdHolder) + "___onVideoInit" , expressAdHolder.getLoadAd());
    }

    @Override
    public void onVideoLoading(NativeExpressADView adView) {
        AdUtils.logWarnWithLoadAd(GdtDrawAdLoader.getAdTag(expressAdHolder) + "___onVideoLoading" , expressAdHolder.getLoadAd());
    }

    @Override
    public void onVideoError(NativeExpressADView adView, AdError error) {
        // A null error yields "errorCode=null" and "errorMsg=null" text in both the log and the
        // failure message instead of throwing.
        AdUtils.logWarnWithLoadAd(GdtDrawAdLoader.getAdTag(expressAdHolder) +  "___onVideoError___errorCode=" + (error==null?null:error.getErrorCode()) +
                "___errorMsg=" + (error==null?null:error.getErrorMsg()),expressAdHolder.getLoadAd());
        AdDrawListener drawListener = expressAdHolder.getDrawListener();
        if (drawListener != null) {
            drawListener.onShowFail("onVideoError___errorCode=" + (error==null?null:error.getErrorCode())
                    + "___errorMsg=" + (error==null?null:error.getErrorMsg()));
        }
    }

    @Override
    public void onVideoReady(NativeExpressADView adView, long videoDuration) {
        // The duration is only logged; onVideoStart receives no length.
        AdUtils.logWarnWithLoadAd(GdtDrawAdLoader.getAdTag(expressAdHolder) +
                "___onVideoReady___videoDuration=" + videoDuration ,expressAdHolder.getLoadAd());
        AdDrawListener drawListener = expressAdHolder.getDrawListener();
        if(drawListener != null){
            drawListener.onVideoStart();
        }
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView adView) {
        // Opening and closing the video page are logged only, and the draw listener is not told of
        // either.
        AdUtils.logWarnWithLoadAd(GdtDrawAdLoader.getAdTag(expressAdHolder) + "___onVideoPageOpen",expressAdHolder.getLoadAd());
    }

    @Override
    public void onVideoComplete(NativeExpressADView adView) {
        AdUtils.logWarnWithLoadAd(GdtDrawAdLoader.getAdTag(expressAdHolder) + "___onVideoComplete",expressAdHolder.getLoadAd());
        AdDrawListener drawListener = expressAdHolder.getDrawListener();
        if(drawListener != null){
            drawListener.onVideoCompleted();
        }
    }

    @Override
    public void onVideoPageClose(NativeExpressADView adView) {
        AdUtils.logWarnWithLoadAd(GdtDrawAdLoader.getAdTag(expressAdHolder) + "___onVideoPageClose",expressAdHolder.getLoadAd());
    }

    @Override
    public void onVideoPause(NativeExpressADView adView) {
        AdUtils.logWarnWithLoadAd(GdtDrawAdLoader.getAdTag(expressAdHolder) + "___onVideoPause",expressAdHolder.getLoadAd());
        AdDrawListener drawListener = expressAdHolder.getDrawListener();
        if(drawListener != null){
            drawListener.onVideoPause();
        }
    }
}
