/*
 * Forwards express banner show, click and render-failure events from TTNativeExpressAd to the
 * CsjBannerAd's AdBannerListener. It reads the banner's LoadAd and listener afresh on every event,
 * so each log line reflects the banner's current state rather than a copy held by this callback.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener;

public final class BannerExpressCallback implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final CsjBannerAd banner;

    public BannerExpressCallback(CsjBannerAd bannerAd2) {
        this.banner = bannerAd2;
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onAdShow(View view, int i) {
        AdUtils.logWarnWithLoadAd(CsjBannerAd.getLogTag(this.banner) + "___onAdShow", this.banner.getLoadAd());
        AdBannerListener listener = this.banner.getBannerListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onAdClicked(View view, int i) {
        AdUtils.logWarnWithLoadAd(CsjBannerAd.getLogTag(this.banner) + "___onAdClicked", this.banner.getLoadAd());
        AdBannerListener listener = this.banner.getBannerListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onRenderFail(View view, String str, int i) {
        // The String argument is labelled error and the int is labelled message, in both the log
        // and the listener text; for example, str "x" and i 3 give "error=x,message=3".
        AdUtils.logWarnWithLoadAd(CsjBannerAd.getLogTag(this.banner) + "___onRenderFail___error=" + str + ",message=" + i, this.banner.getLoadAd());
        AdBannerListener listener = this.banner.getBannerListener();
        if (listener != null) {
            // The listener receives the same text without the log tag.
            listener.onShowFail("error=" + str + ",message=" + i);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onRenderSuccess(View view, float f, float f2) {
        // A successful render is only logged; the listener hears about the banner through
        // onAdShow.
        AdUtils.logWarnWithLoadAd(CsjBannerAd.getLogTag(this.banner) + "___onRenderSuccess", this.banner.getLoadAd());
    }
}
