/*
 * Translates Kuaishou draw-ad interaction callbacks into calls on the AdDrawListener held by a
 * KsDrawAdLoader. Each of the seven callbacks logs a warning with the loader's tag and LoadAd. It
 * then reads the listener from the loader and, if one is set, calls the matching method: click,
 * show, video start, failure, completion, pause or resume.
 */
package unnamed;

import com.kwad.sdk.api.KsDrawAd;
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener;

public final  class KsDrawInteractionListener implements KsDrawAd.AdInteractionListener {
    public final KsDrawAdLoader drawAdHolder;

    public KsDrawInteractionListener(KsDrawAdLoader drawAdHolder){
        this.drawAdHolder =drawAdHolder;
    }

    @Override
    public void onAdClicked() {
        // Logged as "___onADClick", which is the spelling to search for in logs.
        AdUtils.logWarnWithLoadAd(KsDrawAdLoader.getLogTag(drawAdHolder) + "___onADClick",drawAdHolder.getLoadAd());
        // Reading the listener per event instead of caching it means a listener attached to the
        // loader after this object is built still receives events.
        AdDrawListener drawListener = drawAdHolder.getDrawListener();
        if(drawListener != null) {
            drawListener.onClick();
        }
    }

    @Override
    public void onAdShow() {
        AdUtils.logWarnWithLoadAd(KsDrawAdLoader.getLogTag(drawAdHolder) + "___onAdShow", drawAdHolder.getLoadAd());
        AdDrawListener drawListener = drawAdHolder.getDrawListener();
        if(drawListener != null) {
            drawListener.onShow();
        }
    }

    @Override
    public void onVideoPlayStart() {
        AdUtils.logWarnWithLoadAd(KsDrawAdLoader.getLogTag(drawAdHolder) + "___onVideoPlayStart", drawAdHolder.getLoadAd());
        AdDrawListener drawListener = drawAdHolder.getDrawListener();
        if(drawListener != null){
            drawListener.onVideoStart();
        }
    }


    @Override
    public void onVideoPlayError() {
        // The SDK supplies no error details here, so the listener gets the fixed message
        // "onVideoPlayError" as its failure reason.
        AdUtils.logWarnWithLoadAd(KsDrawAdLoader.getLogTag(drawAdHolder) + "___onVideoPlayError", drawAdHolder.getLoadAd());
        AdDrawListener drawListener = drawAdHolder.getDrawListener();
        if(drawListener != null){
            drawListener.onShowFail("onVideoPlayError");
        }
    }


    @Override
    public void onVideoPlayEnd() {
        AdUtils.logWarnWithLoadAd(KsDrawAdLoader.getLogTag(drawAdHolder) + "___onVideoPlayEnd", drawAdHolder.getLoadAd());
        AdDrawListener drawListener = drawAdHolder.getDrawListener();
        if(drawListener != null){
            // Playback end maps to onVideoCompleted, not to a close; nothing in this class sends
            // the draw listener a close.
            drawListener.onVideoCompleted();
        }
    }


    @Override
    public void onVideoPlayPause() {
        AdUtils.logWarnWithLoadAd(KsDrawAdLoader.getLogTag(drawAdHolder) + "___onVideoPlayPause", drawAdHolder.getLoadAd());
        AdDrawListener drawListener = drawAdHolder.getDrawListener();
        if(drawListener != null){
            drawListener.onVideoPause();
        }
    }

    @Override
    public void onVideoPlayResume() {
        AdUtils.logWarnWithLoadAd(KsDrawAdLoader.getLogTag(drawAdHolder) + "___onVideoPlayResume", drawAdHolder.getLoadAd());
        AdDrawListener drawListener = drawAdHolder.getDrawListener();
        if(drawListener != null){
            drawListener.onVideoResume();
        }
    }
}
