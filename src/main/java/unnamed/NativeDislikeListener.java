/*
 * Handles the close button of a native ad for its owning loader. It logs the ad info, tells the
 * feed listener which ATNativeAdView closed, then destroys the owner's NativeAd and empties the
 * owner's container view.
 */
package unnamed;

import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.NativeAd;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;

public final class NativeDislikeListener extends ATNativeDislikeListener {
    public final TopOnNativeAdLoader owner;

    public NativeDislikeListener(TopOnNativeAdLoader nativeAdLoader3) {
        this.owner = nativeAdLoader3;
    }

    @Override
    public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo adInfo) {
        String tag = this.owner.getLogTag();
        StringBuilder sb = new StringBuilder();
        sb.append(tag);
        sb.append("___onAdCloseButtonClick:___");
        sb.append(adInfo);
        // Passes null as the LoadAd, so only the tag and the ATAdInfo text identify this log
        // entry.
        AdUtils.logWarnWithLoadAd(sb.toString(), null);
        AdFeedListener feedListener = this.owner.getFeedListener();
        if (feedListener != null) {
            feedListener.onAdClose(atNativeAdView);
        }
        // Destruction and view removal come after the listener call, so the listener still sees
        // the view attached; each step is skipped when its object is null.
        NativeAd nativeAd = this.owner.getNativeAd();
        if (nativeAd != null) {
            nativeAd.destory();
        }
        ViewGroup nativeView = this.owner.getNativeView();
        if (nativeView != null) {
            nativeView.removeAllViews();
        }
    }
}
