/*
 * Receives render and interaction events for one express feed ad on behalf of a CsjFeedAdLoader.
 * Each render result, success or failure, appends one NativeAdView to the owner's items and then
 * asks the owner to check the list against expressAds. Show and click events go to the owner's
 * feedListener with the ad's view, and are dropped while that listener is null.
 */
package unnamed

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener
import com.teltalor.sdk.loadAd.model.NativeAdView

class FeedExpressInteractionListener(
        val owner: CsjFeedAdLoader,
        val expressAd: TTNativeExpressAd
    ) : TTNativeExpressAd.ExpressAdInteractionListener {

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        AdUtils.logWarnWithLoadAd("${owner.adTag}___onRenderFail___code=$code,message=$msg", owner.loadAd)
        // A failed render still adds an empty NativeAdView, so items grows by one for each render
        // callback whatever the outcome.
        owner.items.add(NativeAdView())
        owner.checkLoadedAdsList(owner.expressAds)
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        AdUtils.logWarnWithLoadAd("${owner.adTag}___onRenderSuccess", owner.loadAd)
        owner.items.add(NativeAdView(expressAd.expressAdView, 0))
        owner.checkLoadedAdsList(owner.expressAds)
    }

    override fun onAdShow(view: View, type: Int) {
        AdUtils.logWarnWithLoadAd("${owner.adTag}___onRenderFail___onAdShow", owner.loadAd)
        owner.feedListener?.onADShow(expressAd.expressAdView)
    }

    override fun onAdClicked(view: View, type: Int) {
        AdUtils.logWarnWithLoadAd("${owner.adTag}___onAdClicked___onAdShow", owner.loadAd)
        owner.feedListener?.onClick(expressAd.expressAdView)
    }

}
