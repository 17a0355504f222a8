package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;
import com.teltalor.sdk.loadAd.model.NativeAdView;

/**
 * Bridges express render and interaction events for one TTFeedAd to the loader's feed listener and
 * native view list.
 */
public final class TtFeedRenderListener implements MediationExpressRenderListener {
    public final TtFeedAdLoader loader;
    public final TTFeedAd feedAd;

    public TtFeedRenderListener(TtFeedAdLoader loader, TTFeedAd feedAd) {
        this.loader = loader;
        this.feedAd = feedAd;
    }

    @Override
    public final void onAdClick() {
        AdLogger.log(TtFeedAdLoader.getTag(loader) + "___onAdClick", loader.getLoadAd());
        AdFeedListener listener = loader.getFeedListener();
        if (listener != null) {
            // Click and show both pass the ad's own view, so the caller can match each event to
            // the view it placed.
            listener.onClick(feedAd.getAdView());
        }
    }

    @Override
    public final void onAdShow() {
        AdLogger.log(TtFeedAdLoader.getTag(loader) + "___onAdShow", loader.getLoadAd());
        AdFeedListener listener = loader.getFeedListener();
        if (listener != null) {
            listener.onADShow(feedAd.getAdView());
        }
    }

    @Override
    public final void onRenderFail(View view, String message, int code) {
        AdLogger.log(TtFeedAdLoader.getTag(this.loader) + "___onRenderFail___code=" + code + ",message=" + message,
                this.loader.getLoadAd());
        // A failed render still occupies a slot, as an empty view
        this.loader.getNativeAdViews().add(new NativeAdView(null, null, 3, null));
        // Failure and success both append exactly one entry, then pass the loader's full ad list
        // to onRenderFinished.
        TtFeedAdLoader loader = this.loader;
        TtFeedAdLoader.onRenderFinished(loader, TtFeedAdLoader.getFeedAds(loader));
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height, boolean isExpress) {
        AdLogger.log(TtFeedAdLoader.getTag(this.loader) + "___onRenderSuccess", this.loader.getLoadAd());
        // The price stored with this view is always 0, unlike the KS feed path, which stores the
        // ad's eCPM.
        this.loader.getNativeAdViews().add(new NativeAdView(feedAd.getAdView(), Integer.valueOf(0)));
        TtFeedAdLoader loader = this.loader;
        TtFeedAdLoader.onRenderFinished(loader, TtFeedAdLoader.getFeedAds(loader));
    }
}
