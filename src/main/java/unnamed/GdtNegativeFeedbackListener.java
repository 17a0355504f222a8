/*
 * Logs a successful complaint from the feed ad's negative-feedback flow under the owner's tag and
 * LoadAd; nothing is forwarded to any listener.
 */
package unnamed;

import com.qq.e.comm.listeners.NegativeFeedbackListener;

public final class GdtNegativeFeedbackListener implements NegativeFeedbackListener {
    public final GdtFeedAdLoader owner;

    public GdtNegativeFeedbackListener(GdtFeedAdLoader gdtFeedAdLoader) {
        this.owner = gdtFeedAdLoader;
    }

    @Override
    public void onComplainSuccess() {
        AdUtils.logWarnWithLoadAd(GdtFeedAdLoader.getTag(this.owner) + "___onComplainSuccess", this.owner.getLoadAd());
    }
}
