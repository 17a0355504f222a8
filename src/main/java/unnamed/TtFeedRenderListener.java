/*
 * Receives render and interaction results for one TTFeedAd of a CsjFeedAdLoader. Each render
 * outcome appends one NativeAdView to the loader's items and then calls checkLoadedAds with the
 * loader's feed ad list. The items list therefore gains one entry per rendered ad, whether the
 * render succeeded or failed. Clicks and shows go to the loader's AdFeedListener with
 * feedAd.getAdView() when a listener is set.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;
import com.teltalor.sdk.loadAd.model.NativeAdView;

public final class TtFeedRenderListener implements MediationExpressRenderListener {
    public final CsjFeedAdLoader loader;
    public final TTFeedAd feedAd;

    public TtFeedRenderListener(CsjFeedAdLoader loader, TTFeedAd feedAd) {
        this.loader = loader;
        this.feedAd = feedAd;
    }

    @Override
    public final void onAdClick() {
        AdUtils.logWarnWithLoadAd(CsjFeedAdLoader.getTag(loader) + "___onAdClick", loader.getLoadAd());
        AdFeedListener listener = loader.getFeedListener();
        if (listener != null) {
            listener.onClick(feedAd.getAdView());
        }
    }

    @Override
    public final void onAdShow() {
        AdUtils.logWarnWithLoadAd(CsjFeedAdLoader.getTag(loader) + "___onAdShow", loader.getLoadAd());
        AdFeedListener listener = loader.getFeedListener();
        if (listener != null) {
            listener.onADShow(feedAd.getAdView());
        }
    }

    @Override
    public final void onRenderFail(View view, String message, int code) {
        AdUtils.logWarnWithLoadAd(CsjFeedAdLoader.getTag(this.loader) + "___onRenderFail___code=" + code + ",message=" + message,
                this.loader.getLoadAd());
        // A failed render still occupies a slot, as an empty view
        this.loader.getItems().add(new NativeAdView());
        CsjFeedAdLoader loader = this.loader;
        // This runs after the add, so the new entry is already in the loader's items when the
        // loaded ads are checked.
        loader.checkLoadedAds(CsjFeedAdLoader.getFeedAds(loader));
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height, boolean isExpress) {
        AdUtils.logWarnWithLoadAd(CsjFeedAdLoader.getTag(this.loader) + "___onRenderSuccess", this.loader.getLoadAd());
        // The stored view comes from feedAd.getAdView() rather than the view argument, and is
        // paired with 0 where FeedAdRenderListener passes getECPM().
        this.loader.getItems().add(new NativeAdView(feedAd.getAdView(), Integer.valueOf(0)));
        CsjFeedAdLoader loader = this.loader;
        // The check runs after the add on this path too, so the failure and success paths both
        // update the items before checking.
        loader.checkLoadedAds(CsjFeedAdLoader.getFeedAds(loader));
    }
}
