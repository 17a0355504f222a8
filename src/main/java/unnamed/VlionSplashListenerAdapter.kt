/*
 * Turns VlionSplashListener callbacks into calls on the VlionSplashLoader's loadCallback and
 * splashListener, and logs each one with the loader's tag. A load success only records the price
 * and sends a win-price notice. loadCallback gets true only after rendering succeeds, and gets
 * false on a load failure or a render failure. Show, click, close and skip events go to
 * splashListener, and a skip is treated as a close.
 */
package unnamed

import android.util.Pair
import cn.vlion.ad.inland.base.adapter.VlionBidderSource
import cn.vlion.ad.inland.core.config.VlionAdError
import cn.vlion.ad.inland.core.splash.VlionSplashListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class VlionSplashListenerAdapter(private val adapter: VlionSplashLoader, private val loadAd: LoadAd) : VlionSplashListener{
    override fun onAdLoadSuccess(price: Double) {
        // The price is truncated toward zero, so 12.9 becomes an ecpm of 12.
        adapter.ecpm = price.toInt()
        AdUtils.logWarn("${adapter.tag}___onAdLoadSuccess${if (AdSwitches.isFlagB()) "___cpm=${adapter.ecpm}___" else ""}", loadAd)
        // The win notice reuses the load price with VlionBidderSource.OtherReason.
        adapter.splashAd?.notifyWinPrice(price, VlionBidderSource.OtherReason)
    }

    override fun onAdLoadFailure(error: VlionAdError?) {
        AdUtils.logWarn("${adapter.tag}___onAdLoadFailure___code=${error?.code},message=${error?.desc}", loadAd)
        // The error is stored before the callback. A null error gives the code text "null" and a
        // null message.
        adapter.error = AdError(error?.code.toString(),error?.desc)
        adapter.loadCallback?.invoke(Pair.create(false, adapter))
    }

    override fun onAdRenderSuccess() {
        AdUtils.logWarn("${adapter.tag}___onAdRenderSuccess", loadAd)
        adapter.loadCallback?.invoke(Pair.create(true, adapter))
    }

    override fun onAdRenderFailure(error: VlionAdError?) {
        AdUtils.logWarn("${adapter.tag}___onAdRenderFailure___code=${error?.code},message=${error?.desc}", loadAd)
        adapter.error = AdError(error?.code.toString(),error?.desc)
        adapter.loadCallback?.invoke(Pair.create(false, adapter))
    }

    override fun onAdExposure() {
        AdUtils.logWarn("${adapter.tag}___onAdExposure", loadAd)
        adapter.splashListener?.onShow()
    }

    override fun onAdClick() {
        AdUtils.logWarn("${adapter.tag}___onAdClick", loadAd)
        adapter.splashListener?.onClick()
    }

    override fun onAdClose() {
        AdUtils.logWarn("${adapter.tag}___onAdClose", loadAd)
        adapter.splashListener?.onAdClose()
    }

    override fun onAdShowFailure(error: VlionAdError?) {
        AdUtils.logWarn("${adapter.tag}___onAdShowFailure___code=${error?.code},message=${error?.desc}", loadAd)
        // The text passed on has the same code and message but no tag prefix.
        adapter.splashListener?.onShowFail("onAdShowFailure___code=${error?.code},message=${error?.desc}")
    }

    override fun onAdSkip() {
        AdUtils.logWarn("${adapter.tag}___onAdSkip", loadAd)
        adapter.splashListener?.onAdClose()
    }
}
