package unnamed;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener;

/**
 * Handles the dislike dialog of the loader's banner express ad.
 */
public final class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final CsjBannerAd loader;

    public BannerDislikeCallback(CsjBannerAd loader) {
        this.loader = loader;
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        // Choosing a reason destroys the express ad if the loader holds one, then reports the
        // close. Cancelling keeps the banner.
        TTNativeExpressAd expressAd = CsjBannerAd.getExpressAd(loader);
        if (expressAd != null) {
            expressAd.destroy();
        }
        AdBannerListener listener = loader.getBannerListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public final void onShow() {}
}
