/*
 * Handles rendering and interaction for one NativeAd from a batch loaded by a NativeAdLoader. Each
 * render outcome appends one NativeAdView to the loader's items: the rendered view with its price
 * on success, an empty entry on failure. It then passes the batch list given at construction to
 * handleAdsReceived. Close, click and display are logged and forwarded to the loader's
 * AdFeedListener with the view the SDK reports.
 */
package unnamed;

import android.view.View;

import com.kuaiyou.open.NativeAd;
import com.kuaiyou.open.interfaces.AdNativeInteractionListener;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.model.NativeAdView;

import java.util.ArrayList;

public final class NativeAdInteractionListener implements AdNativeInteractionListener {

    public final NativeAdLoader owner;
    public final LoadAd loadAd;
    public final NativeAd nativeAd;
    /**
     * The batch this ad came in, handed back unchanged to handleAdsReceived on each render
     * outcome.
     */
    public final ArrayList nativeAds;

    public NativeAdInteractionListener(NativeAdLoader nativeAdLoader, LoadAd loadAd, NativeAd nativeAd, ArrayList<NativeAd> nativeAds) {
        this.owner = nativeAdLoader;
        this.loadAd = loadAd;
        this.nativeAd = nativeAd;
        this.nativeAds = nativeAds;
    }

    @Override
    public void onNativeViewRendered(View view) {
        AdUtils.logWarnWithLoadAd(NativeAdLoader.getTag(owner) + "___onNativeViewRendered", loadAd);
        // If getPrice returns a fractional value such as 12.9, the int cast stores 12.
        owner.getItems().add(new NativeAdView(nativeAd.getNativeView(), Integer.valueOf((int) nativeAd.getPrice())));
        NativeAdLoader.handleAdsReceived(owner, nativeAds);
    }

    @Override
    public void onNativeViewRenderFailed(String errCode) {
        AdUtils.logWarnWithLoadAd(NativeAdLoader.getTag(owner) + "___onNativeViewRenderFailed___error=" + errCode, loadAd);
        // A failed render still adds an entry, so the items grow by one per ad whichever way its
        // render ends.
        owner.getItems().add(new NativeAdView());
        NativeAdLoader.handleAdsReceived(owner, nativeAds);
    }

    @Override
    public void onAdClosed(View nativeView) {
        AdUtils.logWarnWithLoadAd(NativeAdLoader.getTag(owner) + "___onAdClosed", loadAd);
        AdFeedListener listener = owner.getFeedListener();
        if (listener != null) {
            listener.onAdClose(nativeView);
        }
    }

    @Override
    public void onNativeViewClicked(View nativeView) {
        AdUtils.logWarnWithLoadAd(NativeAdLoader.getTag(owner) + "___onNativeViewClicked", loadAd);
        AdFeedListener listener = owner.getFeedListener();
        if (listener != null) {
            listener.onClick(nativeView);
        }
    }

    @Override
    public void onNativeViewDisplayed(View nativeView) {
        AdUtils.logWarnWithLoadAd(NativeAdLoader.getTag(owner) + "___onNativeViewDisplayed", loadAd);
        AdFeedListener listener = owner.getFeedListener();
        if (listener != null) {
            listener.onADShow(nativeView);
        }
    }
}
