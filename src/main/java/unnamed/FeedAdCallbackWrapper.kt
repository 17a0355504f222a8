/*
 * Maps Vlion feed events onto VlionFeedLoader. Load and render failures store an AdError and send
 * false to loadCallback. Render success builds the single item and sends true. Load success only
 * records ecpm and calls notifyWinPrice, so success is reported after render. Click, close,
 * exposure and show-failure events go to the loader's feedListener with the rendered view.
 */
package unnamed

import android.util.Pair
import android.view.View
import cn.vlion.ad.inland.base.adapter.VlionBidderSource
import cn.vlion.ad.inland.core.config.VlionAdError
import cn.vlion.ad.inland.core.feed.VlionFeedListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

class FeedAdCallbackWrapper(
    private val loader: VlionFeedLoader,
    private val loadAd: LoadAd
) : VlionFeedListener {

    override fun onAdClick() {
        AdUtils.logWarnWithLoadAd("${loader.tag}___onAdClick", loadAd)
        // adView stays null until onAdRenderSuccess, so events before render pass null.
        loader.feedListener?.onClick(loader.adView)
    }

    override fun onAdClose() {
        AdUtils.logWarnWithLoadAd("${loader.tag}___onAdClose", loadAd)
        loader.feedListener?.onAdClose(loader.adView)
    }

    override fun onAdExposure() {
        AdUtils.logWarnWithLoadAd("${loader.tag}___onAdExposure", loadAd)
        loader.feedListener?.onADShow(loader.adView)
    }

    override fun onAdLoadFailure(error: VlionAdError?) {
        AdUtils.logWarnWithLoadAd("${loader.tag}___onAdLoadFailure___code=${error?.code},message=${error?.desc}", loadAd)
        // A null error yields the code string "null" and a null message.
        loader.error = AdError(error?.code.toString(), error?.desc)
        loader.loadCallback?.invoke(Pair.create(false, loader))
    }

    override fun onAdLoadSuccess(imgCpm: Double) {
        AdUtils.logWarnWithLoadAd("${loader.tag}___onAdLoadSuccess", loadAd)
        // CPM is truncated into ecpm, so 12.9 gives 12. This runs before the render callback that
        // reads ecpm.
        loader.ecpm = imgCpm.toInt()
        loader.feedAd?.notifyWinPrice(imgCpm, VlionBidderSource.OtherReason)
    }

    override fun onAdRenderFailure(error: VlionAdError?) {
        AdUtils.logWarnWithLoadAd("${loader.tag}___onAdRenderFailure___code=${error?.code},message=${error?.desc}", loadAd)
        loader.error = AdError(error?.code.toString(), error?.desc)
        loader.loadCallback?.invoke(Pair.create(false, loader))
    }

    override fun onAdRenderSuccess(view: View) {
        AdUtils.logWarnWithLoadAd("${loader.tag}___onAdRenderSuccess", loadAd)
        // Clearing first keeps items at exactly one NativeAdView, even if render succeeds twice.
        loader.items.clear()
        loader.adView = view
        loader.items.add(NativeAdView(loader.adView, loader.ecpm))
        loader.loadCallback?.invoke(Pair.create(true, loader))
    }

    override fun onAdShowFailure(error: VlionAdError?) {
        AdUtils.logWarnWithLoadAd("${loader.tag}___onAdShowFailure___code=${error?.code},message=${error?.desc}", loadAd)
        loader.feedListener?.onShowFail(loader.adView, "onAdShowFailure___code=${error?.code},message=${error?.desc}")
    }
}
