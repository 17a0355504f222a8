/*
 * Handles Vlion banner events for a VlionBannerAdapter. Load and render events drive the adapter's
 * load callback. Click, close, exposure and show failures go to the adapter's bannerListener. A
 * load counts as successful only after rendering, so the callback fires with true from
 * onAdRenderSuccess and with false from either load or render failure.
 */
package unnamed

import android.util.Pair
import cn.vlion.ad.inland.base.adapter.VlionBidderSource
import cn.vlion.ad.inland.core.banner.VlionBannerListener
import cn.vlion.ad.inland.core.config.VlionAdError
import com.teltalor.sdk.loadAd.model.LoadAd

internal class VlionBannerLoadListener(
    private val adapter: VlionBannerAdapter,
    private val loadAd: LoadAd
) : VlionBannerListener {

    override fun onAdClick() {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdClick", loadAd)
        // bannerListener may be null before a listener is set, and then the event is only logged.
        adapter.bannerListener?.onClick()
    }

    override fun onAdClose() {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdClose", loadAd)
        adapter.bannerListener?.onAdClose()
    }

    override fun onAdExposure() {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdExposure", loadAd)
        adapter.bannerListener?.onShow()
    }

    override fun onAdLoadFailure(error: VlionAdError?) {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdLoadFailure___code=${error?.code},message=${error?.desc}", loadAd)
        // Load and render failures are stored the same way; a null error gives the code string
        // "null".
        adapter.error = (com.teltalor.sdk.loadAd.model.AdError(error?.code.toString(), error?.desc))
        adapter.getLoadCallback().invoke(Pair.create(false, adapter))
    }

    override fun onAdLoadSuccess(price: Double) {
        // toInt truncates the price, so 15.8 becomes an ecpm of 15.
        adapter.setEcpm(price.toInt())
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdLoadSuccess${if (AdSwitches.isFlagB()) "___cpm=${adapter.ecpm}___" else ""}", loadAd)
        // The win is reported at the same price the load returned. loadCallback is not invoked
        // here; it waits for the render result.
        adapter.vlionBannerAd?.notifyWinPrice(price, VlionBidderSource.OtherReason)
    }

    override fun onAdRenderFailure(error: VlionAdError?) {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdRenderFailure___code=${error?.code},message=${error?.desc}", loadAd)
        adapter.error = (com.teltalor.sdk.loadAd.model.AdError(error?.code.toString(), error?.desc))
        adapter.getLoadCallback().invoke(Pair.create(false, adapter))
    }

    override fun onAdRenderSuccess() {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdRenderSuccess", loadAd)
        // Success is reported only after rendering, which is the only path that invokes
        // loadCallback with true.
        adapter.getLoadCallback().invoke(Pair.create(true, adapter))
    }

    override fun onAdShowFailure(error: VlionAdError?) {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdShowFailure___code=${error?.code},message=${error?.desc}", loadAd)
        // Show failures are not load failures, so loadCallback is left alone and only the
        // bannerListener is told.
        adapter.bannerListener?.onShowFail("onAdShowFailure___code=${error?.code},message=${error?.desc}")
    }
}
