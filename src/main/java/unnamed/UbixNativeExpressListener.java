/*
 * Bridges one native express ad's events to its owning loader. Click, close, exposure and exposure
 * failure are logged and forwarded to the loader's feed listener with the ad's express view,
 * fetched when the event fires. Each render outcome appends one NativeAdView to the loader's
 * shared item list and then calls filterAndNotify with the loader's express ads, so the loader
 * receives an entry for failed renders too. Unlike the other events, render events write no log
 * line.
 */
package unnamed;

import android.view.View;

import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.model.NativeAdView;
import com.ubix.ssp.open.AdError;
import com.ubix.ssp.open.nativee.express.NativeExpressAd;
import com.ubix.ssp.open.nativee.express.UBiXNativeExpressInteractionListener;

import java.util.List;

public final class UbixNativeExpressListener implements UBiXNativeExpressInteractionListener {
    public final NativeExpressAd nativeAd;
    public final LoadAd loadAd;
    public final UBiXNativeExpressLoader owner;

    public UbixNativeExpressListener(UBiXNativeExpressLoader uBiXNativeExpressLoader, LoadAd loadAd, NativeExpressAd nativeExpressAd) {
        this.owner = uBiXNativeExpressLoader;
        this.loadAd = loadAd;
        this.nativeAd = nativeExpressAd;
    }

    @Override
    public void onAdClicked(View view) {
        AdUtils.logWarnWithLoadAd(UBiXNativeExpressLoader.getLogTag(this.owner) + "___onAdClicked", this.loadAd);
        AdFeedListener feedListener = this.owner.getFeedListener();
        if (feedListener != null) {
            View expressView = this.nativeAd.getNativeExpressView();
            feedListener.onClick(expressView);
        }
    }

    @Override
    public void onAdClosed() {
        AdUtils.logWarnWithLoadAd(UBiXNativeExpressLoader.getLogTag(this.owner) + "___onAdClosed", this.loadAd);
        AdFeedListener feedListener = this.owner.getFeedListener();
        if (feedListener != null) {
            View expressView = this.nativeAd.getNativeExpressView();
            feedListener.onAdClose(expressView);
        }
    }

    @Override
    public void onAdExposeFailed(AdError adError) {
        // When adError is null, both the code and the message become the text "null", giving
        // ___onAdExposeFailed___code=null,msg=null. The same text without the tag goes to
        // onShowFail.
        String formatted = UBiXNativeExpressLoader.getLogTag(this.owner) + "___onAdExposeFailed___code=" + (adError != null ? Integer.valueOf(adError.getErrorCode()) : null) + ",msg=" + (adError != null ? adError.getErrorMessage() : null);
        AdUtils.logWarnWithLoadAd(formatted, this.loadAd);
        AdFeedListener feedListener = this.owner.getFeedListener();
        if (feedListener != null) {
            View expressView = this.nativeAd.getNativeExpressView();
            feedListener.onShowFail(expressView, "onAdExposeFailed___code=" + (adError != null ? Integer.valueOf(adError.getErrorCode()) : null) + ",msg=" + (adError != null ? adError.getErrorMessage() : null));
        }
    }

    @Override
    public void onAdExposed() {
        AdUtils.logWarnWithLoadAd(UBiXNativeExpressLoader.getLogTag(this.owner) + "___onAdExposed", this.loadAd);
        AdFeedListener feedListener = this.owner.getFeedListener();
        if (feedListener != null) {
            View expressView = this.nativeAd.getNativeExpressView();
            feedListener.onADShow(expressView);
        }
    }

    @Override
    public void onAdRenderFailed(AdError adError) {
        List<NativeAdView> items = this.owner.getItems();
        // Placeholder entry built with the constructor's default arguments
        items.add(new NativeAdView());
        // A render failure adds an entry built with default arguments, and a render success adds
        // an entry with view and price. In both cases the loader's whole ad list is passed on, not
        // this ad alone.
        UBiXNativeExpressLoader uBiXNativeExpressLoader = this.owner;
        UBiXNativeExpressLoader.filterAndNotify(uBiXNativeExpressLoader, UBiXNativeExpressLoader.getExpressAds(uBiXNativeExpressLoader));
    }

    @Override
    public void onAdRenderSucceed(View view) {
        List<NativeAdView> items = this.owner.getItems();
        NativeExpressAd nativeExpressAd = this.nativeAd;
        // getPrice returns a long that is cast to int, so a price above Integer.MAX_VALUE wraps,
        // e.g. 2147483648 becomes -2147483648. A null ad gives 0, and the stored view is the one
        // the SDK passes in.
        items.add(new NativeAdView(view, Integer.valueOf((int) (nativeExpressAd != null ? nativeExpressAd.getPrice() : 0L))));
        UBiXNativeExpressLoader uBiXNativeExpressLoader = this.owner;
        UBiXNativeExpressLoader.filterAndNotify(uBiXNativeExpressLoader, UBiXNativeExpressLoader.getExpressAds(uBiXNativeExpressLoader));
    }
}
