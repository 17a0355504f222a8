/*
 * Handles the dislike dialog for one feed ad: choosing a reason destroys the ad and reports the
 * close, while cancel and show do nothing.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;

public final class FeedAdDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final CsjFeedAdLoader owner;
    public final TTFeedAd feedAd;

    public FeedAdDislikeListener(TTFeedAd ad, CsjFeedAdLoader loader) {
        this.feedAd = ad;
        this.owner = loader;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSelected(int index, String reason, boolean enforced) {
        // The index, reason and enforced flag are not used; every selection closes the ad.
        this.feedAd.destroy();
        AdFeedListener feedListener = this.owner.getFeedListener();
        if (feedListener != null) {
            feedListener.onAdClose(this.feedAd.getAdView());
        }
    }

    @Override
    public void onShow() {
    }
}
