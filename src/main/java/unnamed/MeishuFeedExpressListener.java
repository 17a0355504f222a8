/*
 * Bridges one express feed item's interaction and render events to its owner. Click, close and
 * exposure are logged and forwarded to the owner's feed listener with the item's express view.
 * Each render outcome appends one NativeAdView to the owner's shared item list and then hands the
 * owner's ad list back to handleAdsReceived, so a failed render still adds an entry.
 */
package unnamed;

import android.view.View;

import com.meishu.sdk.core.ad.recycler.FeedExpressAdInteractionListener;
import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.utils.ResultBean;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.model.NativeAdView;

import java.util.List;

public final class MeishuFeedExpressListener implements FeedExpressAdInteractionListener {
    public final RecyclerAdData adData;
    public final LoadAd loadAd;
    public final MsFeedAdLoader owner;

    public MeishuFeedExpressListener(MsFeedAdLoader msFeedAdLoader, LoadAd loadAd, RecyclerAdData recyclerAdData) {
        this.owner = msFeedAdLoader;
        this.loadAd = loadAd;
        this.adData = recyclerAdData;
    }

    @Override
    public void onAdClicked() {
        AdUtils.logWarnWithLoadAd(MsFeedAdLoader.getTag(this.owner) + "___onAdClicked", this.loadAd);
        AdFeedListener feedListener = this.owner.getFeedListener();
        if (feedListener != null) {
            // The view is fetched from the item when the event fires, not cached in this listener.
            feedListener.onClick(this.adData.getExpressView());
        }
    }

    @Override
    public void onAdClosed() {
        AdUtils.logWarnWithLoadAd(MsFeedAdLoader.getTag(this.owner) + "___onAdClosed", this.loadAd);
        AdFeedListener feedListener = this.owner.getFeedListener();
        if (feedListener != null) {
            feedListener.onAdClose(this.adData.getExpressView());
        }
    }

    @Override
    public void onAdExposure() {
        AdUtils.logWarnWithLoadAd(MsFeedAdLoader.getTag(this.owner) + "___onAdExposure", this.loadAd);
        AdFeedListener feedListener = this.owner.getFeedListener();
        if (feedListener != null) {
            feedListener.onADShow(this.adData.getExpressView());
        }
    }

    @Override
    public void onRenderError(int errorCode, String errorMessage) {
        AdUtils.logWarnWithLoadAd(MsFeedAdLoader.getTag(this.owner) + "___onRenderError,errorCode=" + errorCode + ",errMsg=" + errorMessage, this.loadAd);
        List<NativeAdView> items = this.owner.getItems();
        // Placeholder entry built with the constructor's default arguments
        items.add(new NativeAdView());
        // The owner's whole ad list, not just this item, is passed on after every append.
        MsFeedAdLoader msFeedAdLoader = this.owner;
        MsFeedAdLoader.handleAdsReceived(msFeedAdLoader, MsFeedAdLoader.getAdList(this.owner));
    }

    @Override
    public void onRenderSuccess() {
        // The logged size is read before this item's entry is added, e.g. 2 when two items have
        // already finished rendering.
        AdUtils.logWarnWithLoadAd(MsFeedAdLoader.getTag(this.owner) + "___onRenderSuccess___" + this.owner.getItems().size(), this.loadAd);
        List<NativeAdView> items = this.owner.getItems();
        View expressView = this.adData.getExpressView();
        ResultBean data = this.adData.getData();
        // The price comes from the item's result data and is 0 when that data is null. The view is
        // read from the item again, since this callback receives none.
        items.add(new NativeAdView(expressView, Integer.valueOf(data != null ? data.getPrice() : 0)));
        MsFeedAdLoader msFeedAdLoader = this.owner;
        MsFeedAdLoader.handleAdsReceived(msFeedAdLoader, MsFeedAdLoader.getAdList(this.owner));
    }
}
