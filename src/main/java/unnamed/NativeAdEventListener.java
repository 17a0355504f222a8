/*
 * Relays native ad events for one NativeAdData in a MilavexFeedAd to the loader's AdFeedListener,
 * logging each with the loader's tag and the LoadAd given at construction. Click, close and
 * exposure pass adData.getFeedView() to onClick, onAdClose and onADShow. A render failure is only
 * logged, and the listener is read from the loader at each event.
 */
package unnamed;

import android.view.View;

import com.milavex.sdk.api.AdError;
import com.milavex.sdk.api.NativeAdAllEventListener;
import com.milavex.sdk.api.NativeAdData;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;
import com.teltalor.sdk.loadAd.model.LoadAd;

public final class NativeAdEventListener implements NativeAdAllEventListener {
    public final MilavexFeedAd loader;
    public final LoadAd loadAd;
    public final NativeAdData adData;

    public NativeAdEventListener(MilavexFeedAd loader, LoadAd loadAd, NativeAdData adData) {
        this.loader = loader;
        this.loadAd = loadAd;
        this.adData = adData;
    }

    @Override
    public final void onAdClicked() {
        AdUtils.logWarnWithLoadAd(MilavexFeedAd.getTag(loader) + "___onAdClicked", loadAd);
        AdFeedListener listener = loader.getFeedListener();
        if (listener != null) {
            listener.onClick(adData.getFeedView());
        }
    }

    @Override
    public final void onAdClose(View view) {
        AdUtils.logWarnWithLoadAd(MilavexFeedAd.getTag(loader) + "__onAdClose", loadAd);
        AdFeedListener listener = loader.getFeedListener();
        if (listener != null) {
            // The view argument from the SDK is not forwarded; the listener gets the feed view of
            // the stored adData instead.
            listener.onAdClose(adData.getFeedView());
        }
    }

    @Override
    public final void onAdExposed() {
        AdUtils.logWarnWithLoadAd(MilavexFeedAd.getTag(loader) + "___onAdExposed", loadAd);
        AdFeedListener listener = loader.getFeedListener();
        if (listener != null) {
            listener.onADShow(adData.getFeedView());
        }
    }

    @Override
    public final void onAdRenderFail(AdError error) {
        // A null error logs "code=null,msg=null"; otherwise the code is boxed and printed along
        // with the message.
        AdUtils.logWarnWithLoadAd(new StringBuilder().append(MilavexFeedAd.getTag(loader)).append("___onAdRenderFail___code=")
                .append(error != null ? Integer.valueOf(error.getErrorCode()) : null).append(",msg=")
                .append(error != null ? error.getMessage() : null).toString(), loadAd);
    }
}
