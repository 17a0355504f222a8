/*
 * Forwards interstitial events from the ad SDK to a FunLinkInterstitialLoader and logs each one
 * with the loader's tag. Load results reach the loader's loadCallback as a Pair of a success flag
 * and the loader. Display, click and close events go to its interstitialListener, which may be
 * null.
 */
package unnamed

import android.util.Pair
import com.fl.saas.adx.base.exception.FLError
import com.fl.saas.adx.base.interfaces.AdViewInterstitialListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class FlInterstitialListener(private val adapter: FunLinkInterstitialLoader,private val loadAd: LoadAd) : AdViewInterstitialListener {
    override fun onAdClosed() {
        AdUtils.logWarn("${adapter.tag}___onAdClosed", loadAd)
        adapter.interstitialListener?.onAdClose()
    }

    override fun onAdReady() {
        // Set before the callback so the receiver can read the price; a missing interstitial gives
        // 0.
        adapter.ecpm = adapter.interstitial?.ecpm ?: 0
        AdUtils.logWarn("${adapter.tag}___onAdReady${if (AdSwitches.isFlagB()) "___cpm=${adapter.ecpm}___" else ""}", loadAd)
        adapter.loadCallback?.invoke(Pair.create(true, adapter))
    }

    override fun onAdFailed(baseError: FLError?) {
        AdUtils.logWarn("${adapter.tag}___onAdFailed___code=${baseError?.code},message=${baseError?.msg}", loadAd)
        // Stored before loadCallback runs. A null baseError gives the code text "null", because
        // toString() on a null value returns that text.
        adapter.error = AdError(baseError?.code.toString(),baseError?.msg)
        adapter.loadCallback?.invoke(Pair.create(false, adapter))
    }

    override fun onAdClick(extra: String?) {
        AdUtils.logWarn("${adapter.tag}___onAdClick", loadAd)
        adapter.interstitialListener?.onClick()
    }

    override fun onAdDisplay() {
        AdUtils.logWarn("${adapter.tag}___onAdDisplay", loadAd)
        adapter.interstitialListener?.onShow()
    }
}
