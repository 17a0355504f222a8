/*
 * Logs when a complaint raised through the negative-feedback listener succeeds for a
 * GdtDrawAdLoader, using the loader's ad tag and LoadAd; no listener is notified.
 */
package unnamed;

import com.qq.e.comm.listeners.NegativeFeedbackListener;

public final class NegativeFeedbackCallback implements NegativeFeedbackListener {
    public final GdtDrawAdLoader loader;

    public NegativeFeedbackCallback(GdtDrawAdLoader gdtDrawAdLoader) {
        this.loader = gdtDrawAdLoader;
    }

    @Override
    public final void onComplainSuccess() {
        AdUtils.logWarnWithLoadAd(GdtDrawAdLoader.getAdTag(this.loader) + "___onComplainSuccess", this.loader.getLoadAd());
    }
}
