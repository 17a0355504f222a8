package unnamed

import android.content.Context
import android.util.Pair
import com.anythink.core.api.ATSDKUtils
import com.anythink.core.basead.adx.api.IATAdxHandler
import com.anythink.splashad.api.ATSplashAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * TopOn 开屏：show() shows it in the container; bid results go to its ADX handler.
 */
class TopOnSplashAdapter(val loadCallback: (Pair<Boolean, BaseAdController?>) -> Unit) : BaseAdController() {
    var splashAd: ATSplashAd? = null
    val logTag = "loadSplash___TopOn"

    fun load(context: Context, mAdLoad: LoadAd) {
        this.loadAd = mAdLoad
        splashAd = ATSplashAd(context, mAdLoad.codeId, SplashAdEventListener(this, mAdLoad), 5000)
        splashAd?.loadAd()
    }

    override fun destroy() {
        splashAd = null
    }

    override fun sendLossNotice(bidding: BinddingData) {
        splashAd?.checkAdStatus()?.atTopAdInfo?.adxHandler?.let { adxHandler ->
            val extraInfoMap = HashMap<String, Any>()
            extraInfoMap["bidding_name"] = bidding.mAdLoad?.adSource?.name ?: ""
            adxHandler.notifyLose(IATAdxHandler.LOSS_REASON.LOSS_TO_NORMAL, resolvePrice(bidding).toDouble().let {
                val usdRate = ATSDKUtils.getUsdChangeToRmbRate()
                if (usdRate > 0) it / usdRate else it
            }, extraInfoMap)
        }
    }

    override fun sendWinNotice(bidding: BinddingData, second: BinddingData) {
        splashAd?.checkAdStatus()?.atTopAdInfo?.adxHandler?.let { adxHandler ->
            val extraInfoMap = HashMap<String, Any>()
            extraInfoMap["second_price"] = resolvePrice(second).toDouble().let {
                val usdRate = ATSDKUtils.getUsdChangeToRmbRate()
                if (usdRate > 0) it / usdRate else it
            }
            extraInfoMap["bidding_name"] = second.mAdLoad?.adSource?.name ?: ""
            adxHandler.notifyWin(extraInfoMap)
        }
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logTag}___isReady=${splashAd?.isAdReady}", loadAd)
        return splashAd?.isAdReady == true
    }

    override fun show() {
        container?.let {
            splashAd?.show(activity, it)
        }
    }
}
