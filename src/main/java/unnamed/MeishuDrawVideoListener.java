/*
 * Logs each draw-video playback event from the SDK with the owner's tag and the LoadAd captured at
 * construction. Only completion, pause and resume are forwarded to the owner's draw listener, as
 * onVideoCompleted, onVideoPause and onVideoResume. Retry, progress, load, pause-button click,
 * rendering start and errors are only logged. The draw listener is read from the owner per event
 * and skipped when null.
 */
package unnamed;

import com.meishu.sdk.core.ad.draw.DrawAd;
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener;
import com.teltalor.sdk.loadAd.model.LoadAd;

public final class MeishuDrawVideoListener implements DrawAd.IDrawVideoListener {
    public final LoadAd loadAd;
    public final MsDrawAdLoader owner;

    public MeishuDrawVideoListener(MsDrawAdLoader msDrawAdLoader, LoadAd loadAd) {
        this.owner = msDrawAdLoader;
        this.loadAd = loadAd;
    }

    @Override
    public void onClickRetry() {
        AdUtils.logWarnWithLoadAd(MsDrawAdLoader.getTag(this.owner) + "___onClickRetry", this.loadAd);
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
        // Fires on each progress update, so this writes one log line per tick; current and
        // duration are logged as received, in the SDK's units.
        AdUtils.logWarnWithLoadAd(MsDrawAdLoader.getTag(this.owner) + "___onProgressUpdate___current=" + current + ",duration=" + duration, this.loadAd);
    }

    @Override
    public void onVideoLoad() {
        AdUtils.logWarnWithLoadAd(MsDrawAdLoader.getTag(this.owner) + "___onVideoLoad", this.loadAd);
    }

    @Override
    public void pauseBtnClick() {
        // The pause-button click only logs; the listener's onVideoPause comes from playPause.
        AdUtils.logWarnWithLoadAd(MsDrawAdLoader.getTag(this.owner) + "___pauseBtnClick", this.loadAd);
    }

    @Override
    public void playCompletion() {
        AdUtils.logWarnWithLoadAd(MsDrawAdLoader.getTag(this.owner) + "___playCompletion", this.loadAd);
        AdDrawListener drawListener = this.owner.getDrawListener();
        if (drawListener != null) {
            drawListener.onVideoCompleted();
        }
    }

    @Override
    public void playError() {
        // A playback error is only logged; the draw listener gets no failure call from this path.
        AdUtils.logWarnWithLoadAd(MsDrawAdLoader.getTag(this.owner) + "___playError", this.loadAd);
    }

    @Override
    public void playPause() {
        AdUtils.logWarnWithLoadAd(MsDrawAdLoader.getTag(this.owner) + "___playPause", this.loadAd);
        AdDrawListener drawListener = this.owner.getDrawListener();
        if (drawListener != null) {
            drawListener.onVideoPause();
        }
    }

    @Override
    public void playRenderingStart() {
        AdUtils.logWarnWithLoadAd(MsDrawAdLoader.getTag(this.owner) + "___playRenderingStart", this.loadAd);
    }

    @Override
    public void playResume() {
        AdUtils.logWarnWithLoadAd(MsDrawAdLoader.getTag(this.owner) + "___playResume", this.loadAd);
        AdDrawListener drawListener = this.owner.getDrawListener();
        if (drawListener != null) {
            drawListener.onVideoResume();
        }
    }
}
