/*
 * Wraps an ATInterstitial ad as a BaseAdController: load creates it with an event listener and
 * starts loading, isReady and show use it afterwards, and destroy drops it. After a bidding round,
 * sendWinNotice or sendLossNotice reports the outcome, but only when checkAdStatus yields ad info
 * that carries an adx handler; otherwise the notice does nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.anythink.core.api.ATSDKUtils
import com.anythink.core.basead.adx.api.IATAdxHandler
import com.anythink.interstitial.api.ATInterstitial
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class AtInterstitialAdapter(val loadCallback: (Pair<Boolean, BaseAdController?>) -> Unit) : BaseAdController() {
    var atInterstitial: ATInterstitial? = null
    private var hostActivity: Activity? = null

    val logTag = "loadInterstitial___TopOn"

    override fun destroy() {
        atInterstitial = null
    }



    override fun sendLossNotice(bidding: BinddingData) {
        // Example: resolvePrice gives 700 and the rate is 7.0, so notifyLose gets 100.0; with a
        // rate of 0 or below, 700.0 is passed unchanged.
        atInterstitial?.checkAdStatus()?.let { adStatus ->
            adStatus.atTopAdInfo?.let { atTopAdInfo ->
            val extraInfoMap = HashMap<String, Any>()
                extraInfoMap["bidding_name"] = bidding.mAdLoad?.adSource?.name?:""
                atTopAdInfo.adxHandler?.let { adxHandler ->
                    // price is converted from RMB to USD when a rate is available
                    adxHandler.notifyLose(IATAdxHandler.LOSS_REASON.LOSS_TO_NORMAL, resolvePrice(bidding).toDouble().let {
                        val  usdRate = ATSDKUtils.getUsdChangeToRmbRate()
                        if (usdRate > 0) it/ usdRate else it
                    }, extraInfoMap)
                }
            }
        }
    }

    fun load(context: Context, mAdLoad: LoadAd) {
        // The cast throws ClassCastException unless context is an Activity.
        hostActivity =context as Activity
        this.loadAd = mAdLoad
        // The listener is attached before load is called so that no load event is missed.
        atInterstitial = ATInterstitial(context, mAdLoad.codeId).also{
            it.setAdListener(AtInterstitialEventListener(this, mAdLoad))
        }
        atInterstitial?.load()
    }

    override fun sendWinNotice(bidding: BinddingData, second: BinddingData) {
        atInterstitial?.checkAdStatus()?.let { adStatus ->
            adStatus.atTopAdInfo?.let { atTopAdInfo ->
                val extraInfoMap = HashMap<String, Any>()

                // Reports the runner-up's price, converted the same way as in sendLossNotice, plus
                // its ad source name or an empty string.
                extraInfoMap["second_price"] = resolvePrice(second).toDouble().let {
                    val  usdRate = ATSDKUtils.getUsdChangeToRmbRate()
                    if (usdRate > 0) it/ usdRate else it
                }
                extraInfoMap["bidding_name"] = second.mAdLoad?.adSource?.name?:""
                atTopAdInfo.adxHandler?.notifyWin(extraInfoMap)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getLogTag(adapter: AtInterstitialAdapter): String = adapter.logTag
    }

    override  fun isReady(): Boolean {
        // Logs the readiness on every call; the result is false when no ad was created or it isn't
        // ready yet.
        AdUtils.logWarnWithLoadAd("${logTag}___isReady=${atInterstitial?.isAdReady}", loadAd)
    return   atInterstitial?.isAdReady == true && atInterstitial  != null
    }

   override fun show() {
           atInterstitial?.show(activity)
    }
}
