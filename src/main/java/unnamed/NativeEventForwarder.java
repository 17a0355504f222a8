/*
 * Forwards native ad impression, click, failure and close events from the mixed-native SDK to the
 * FlNativeAdLoader's AdFeedListener, passing along the NativeAdView each event concerns. Video
 * start, end and progress only produce log lines. Every event reads the tag, LoadAd and listener
 * from the loader at the moment it fires.
 */
package unnamed;

import com.fl.saas.adx.api.mixNative.NativeAdView;
import com.fl.saas.adx.api.mixNative.NativeEventListener;
import com.fl.saas.adx.base.exception.FLError;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;

public final class NativeEventForwarder implements NativeEventListener {
    public final FlNativeAdLoader loader;

    public NativeEventForwarder(FlNativeAdLoader loader) {
        this.loader = loader;
    }

    @Override // com.fl.saas.adx.api.mixNative.NativeEventListener
    public final void onAdImpressed(NativeAdView nativeAdView) {
        AdUtils.logWarnWithLoadAd(this.loader.getTag() + "___onAdImpressed", this.loader.getLoadAd());
        AdFeedListener listener = this.loader.getFeedListener();
        if (listener != null) {
            // The feed listener hears an impression as onADShow, with the same view.
            listener.onADShow(nativeAdView);
        }
    }

    @Override // com.fl.saas.adx.api.mixNative.NativeEventListener
    public final void onAdClicked(NativeAdView nativeAd) {
        AdUtils.logWarnWithLoadAd(this.loader.getTag() + "___onAdClicked", this.loader.getLoadAd());
        AdFeedListener listener = this.loader.getFeedListener();
        if (listener != null) {
            listener.onClick(nativeAd);
        }
    }

    @Override // com.fl.saas.adx.api.mixNative.NativeEventListener
    public final void onAdFailed(NativeAdView nativeAd, FLError error) {
        // The failure log line omits the code and message; they go only into the listener text.
        AdUtils.logWarnWithLoadAd(this.loader.getTag() + "___onAdFailed", this.loader.getLoadAd());
        AdFeedListener listener = this.loader.getFeedListener();
        if (listener != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("onAdFailed___code=");
            // A null error appends "null" for both fields, giving
            // "onAdFailed___code=null__msg=null"; code 3 with message "timeout" gives
            // "onAdFailed___code=3__msg=timeout".
            sb.append(error == null ? null : Integer.valueOf(error.getCode()));
            sb.append("__msg=");
            // Appending as Object writes "null" when the message is null.
            sb.append((Object) (error != null ? error.getMsg() : null));
            listener.onShowFail(nativeAd, sb.toString());
        }
    }

    @Override // com.fl.saas.adx.api.mixNative.NativeEventListener
    public final void onAdClose(NativeAdView nativeAd) {
        AdUtils.logWarnWithLoadAd(this.loader.getTag() + "___onAdClose", this.loader.getLoadAd());
        AdFeedListener listener = this.loader.getFeedListener();
        if (listener != null) {
            listener.onAdClose(nativeAd);
        }
    }

    @Override // com.fl.saas.adx.api.mixNative.NativeEventListener
    public final void onAdVideoStart(NativeAdView nativeAdView) {
        // Video lifecycle events are not passed to the listener.
        AdUtils.logWarnWithLoadAd(this.loader.getTag() + "___onAdVideoStart", this.loader.getLoadAd());
    }

    @Override // com.fl.saas.adx.api.mixNative.NativeEventListener
    public final void onAdVideoEnd(NativeAdView nativeAdView) {
        AdUtils.logWarnWithLoadAd(this.loader.getTag() + "___onAdVideoEnd", this.loader.getLoadAd());
    }

    @Override // com.fl.saas.adx.api.mixNative.NativeEventListener
    public final void onAdVideoProgress(NativeAdView nativeAdView, long j) {
        // The progress value j is not logged, so every report writes the same line.
        AdUtils.logWarnWithLoadAd(this.loader.getTag() + "___onAdVideoProgress", this.loader.getLoadAd());
    }
}
