/*
 * Converts draw-ad video events into log lines and draw-listener calls for its owning adapter,
 * using the LoadAd captured at construction. End, pause, start and error are forwarded as
 * onVideoCompleted, onVideoPause, onVideoStart and onShowFail; load and progress changes are only
 * logged. Each handler builds its log text from the adapter's log prefix. It reads the listener
 * from the adapter when the event fires and stops there when the listener is null.
 */
package unnamed;

import com.seldenix.ssp.ad.api.n.SADrawAd;
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener;
import com.teltalor.sdk.loadAd.model.LoadAd;

public final class SaDrawVideoListener implements SADrawAd.VideoListener {
    public final LoadAd loadAd;
    public final SaDrawAdapter owner;

    public SaDrawVideoListener(SaDrawAdapter saDrawAdapter, LoadAd loadAd) {
        this.owner = saDrawAdapter;
        this.loadAd = loadAd;
    }

    @Override
    public void onVideoEnd() {
        String str = SaDrawAdapter.getLogPrefix(this.owner);
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        // The video end is logged under the name onVideoComplete, so search the logs for that
        // text, not onVideoEnd.
        sb.append("___onVideoComplete");
        AdUtils.logWarnWithLoadAd(sb.toString(), this.loadAd);
        AdDrawListener drawListener = this.owner.getDrawListener();
        if (drawListener != null) {
            drawListener.onVideoCompleted();
        }
    }

    @Override
    public void onVideoError(int code, String msg) {
        String str = SaDrawAdapter.getLogPrefix(this.owner);
        StringBuilder sb1 = new StringBuilder();
        sb1.append(str);
        sb1.append("___onVideoError___code=");
        sb1.append(code);
        sb1.append(",msg=");
        sb1.append(msg);
        AdUtils.logWarnWithLoadAd(sb1.toString(), this.loadAd);
        AdDrawListener drawListener = this.owner.getDrawListener();
        if (drawListener != null) {
            // The failure text repeats the logged suffix without the prefix, e.g. code 3 and msg
            // "timeout" give ___onVideoError___code=3,msg=timeout.
            drawListener.onShowFail("___onVideoError___code=" + code + ",msg=" + msg);
        }
    }

    @Override
    public void onVideoLoad() {
        String str = SaDrawAdapter.getLogPrefix(this.owner);
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("___onVideoLoad");
        AdUtils.logWarnWithLoadAd(sb.toString(), this.loadAd);
    }

    @Override
    public void onVideoPause() {
        String str = SaDrawAdapter.getLogPrefix(this.owner);
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("___onVideoPause");
        AdUtils.logWarnWithLoadAd(sb.toString(), this.loadAd);
        AdDrawListener drawListener = this.owner.getDrawListener();
        if (drawListener != null) {
            drawListener.onVideoPause();
        }
    }

    @Override
    public void onVideoProgressChange(int current, int duration) {
        String str = SaDrawAdapter.getLogPrefix(this.owner);
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("___onVideoProgressChange___current=");
        sb.append(current);
        sb.append(",duration=");
        sb.append(duration);
        // Every progress report is logged; current and duration are ints passed straight from the
        // SDK.
        AdUtils.logWarnWithLoadAd(sb.toString(), this.loadAd);
    }

    @Override
    public void onVideoStart() {
        String str = SaDrawAdapter.getLogPrefix(this.owner);
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        // The start is logged as onVideoStartPlay, while the listener receives onVideoStart.
        sb.append("___onVideoStartPlay");
        AdUtils.logWarnWithLoadAd(sb.toString(), this.loadAd);
        AdDrawListener drawListener = this.owner.getDrawListener();
        if (drawListener != null) {
            drawListener.onVideoStart();
        }
    }
}
