/*
 * Handles the dislike dialog of one TTNativeExpressAd in a CsjFeedAdLoader. Picking a reason
 * destroys that ad and reports its view as closed to the loader's AdFeedListener, while cancelling
 * or showing the dialog does nothing.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;

public final class ExpressDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final TTNativeExpressAd expressAd;
    public final CsjFeedAdLoader loader;

    public ExpressDislikeCallback(TTNativeExpressAd expressAd, CsjFeedAdLoader loader) {
        this.expressAd = expressAd;
        this.loader = loader;
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        // Destroy runs even when no feed listener is set.
        expressAd.destroy();
        AdFeedListener listener = loader.getFeedListener();
        if (listener != null) {
            listener.onAdClose(expressAd.getExpressAdView());
        }
    }

    @Override
    public final void onShow() {}
}
