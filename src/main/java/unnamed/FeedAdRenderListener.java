/*
 * Receives the render result of one KsFeedAd from a batch loaded by a FeedAdLoader. Either outcome
 * appends one NativeAdView to the loader's items and then passes the whole batch list to
 * handleFeedAds. The items list thus grows by one for each rendered ad, whether it succeeded or
 * failed. On success the ad also gets a FeedInteractionListener bound to the rendered view.
 */
package unnamed;

import android.view.View;

import com.kwad.sdk.api.KsFeedAd;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.model.NativeAdView;

import java.util.List;

public final class FeedAdRenderListener implements KsFeedAd.AdRenderListener {
    public final KsFeedAd feedAd;
    public final FeedAdLoader loader;
    public final LoadAd loadAd;
    public final List feedAds;

    public FeedAdRenderListener(KsFeedAd feedAd, FeedAdLoader loader, LoadAd loadAd, List<KsFeedAd> feedAds) {
        this.feedAd = feedAd;
        this.loader = loader;
        this.loadAd = loadAd;
        this.feedAds = feedAds;
    }

    @Override
    public final void onAdRenderFailed(int code, String msg) {
        AdUtils.logWarnWithLoadAd(FeedAdLoader.getTag(loader) + "___onAdRenderFailed___code=" + code + ",msg=" + msg, loadAd);
        // A failed render still occupies a slot, as an empty view
        loader.getItems().add(new NativeAdView());
        loader.handleFeedAds(feedAds);
    }

    @Override
    public final void onAdRenderSuccess(View view) {
        feedAd.setAdInteractionListener(new FeedInteractionListener(loader, loadAd, view));
        AdUtils.logWarnWithLoadAd(FeedAdLoader.getTag(loader) + "___onAdRenderSuccess", loadAd);
        // The rendered view is stored together with the ad's getECPM() value.
        loader.getItems().add(new NativeAdView(view, Integer.valueOf(feedAd.getECPM())));
        loader.handleFeedAds(feedAds);
    }
}
