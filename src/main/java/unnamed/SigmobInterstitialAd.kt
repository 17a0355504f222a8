package unnamed

import android.content.Context
import android.util.Pair
import com.sigmob.windad.WindAdBiddingLossReason
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import java.util.HashMap

/**
 * Loads a Sigmob interstitial and sends bidding win or loss notices back to Sigmob.
 */
class SigmobInterstitialAd(val loadCallback: ((Pair<Boolean?, BaseAdController?>) -> Unit)?) : BaseAdController() {
    var sigmobAd: WindNewInterstitialAd? = null
    val tag = "loadInterstitial___Sigmob"

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        val request = WindNewInterstitialAdRequest(loadAd.codeId, loadAd.userId ?: "", null)
        sigmobAd = WindNewInterstitialAd(request)
        sigmobAd?.setWindNewInterstitialAdListener(SigmobInterstitialListener(this, loadAd))
        sigmobAd?.loadAd()
    }

    override fun sendLossNotice(data: BinddingData) {
        val option = HashMap<String, Any>()
        option["AUCTION_PRICE"] = resolvePrice(data)
        option["CURRENCY"] = "CNY"
        option["LOSS_REASON"] = WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.code
        when (data.mAdLoad?.adSource?.code) {
            SdkEnum.TYPE_CSJ.code, SdkEnum.TYPE_CSJ_GroMore.code -> option["ADN_ID"] = "2"
            SdkEnum.TYPE_GDT.code -> option["ADN_ID"] = "3"
            SdkEnum.TYPE_KS.code -> option["ADN_ID"] = "4"
            SdkEnum.TYPE_BD.code -> option["ADN_ID"] = "5"
            SdkEnum.TYPE_SigMob.code -> option["ADN_ID"] = "1"
            else -> option["ADN_ID"] = "10001"
        }
        sigmobAd?.sendLossNotificationWithInfo(option)
    }

    override fun sendWinNotice(data: BinddingData, data2: BinddingData) {
        val option = HashMap<String, Any>()
        option["AUCTION_PRICE"] = resolvePrice(data)
        option["HIGHEST_LOSS_PRICE"] = resolvePrice(data2)
        option["CURRENCY"] = "CNY"
        sigmobAd?.sendWinNotificationWithInfo(option)
    }

    override fun destroy() {
        sigmobAd?.destroy()
        sigmobAd = null
    }

    override fun isReady(): Boolean {
        logWarnWithLoadAd("${tag}___isReady=${sigmobAd?.isReady}", loadAd)
        return sigmobAd?.isReady == true
    }

    override fun show() {
        sigmobAd?.show(null)
    }
}
