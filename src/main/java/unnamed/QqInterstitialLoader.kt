package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 腾讯广点通插屏；loadCallback receives (success flag, this loader).
 */
class QqInterstitialLoader(
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)
) : BaseAdController() {
    var liteAd: UnifiedInterstitialAD? = null
    val logPrefix = "loadInterstitial___GDT"
    var loadSuccess = false

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        liteAd = UnifiedInterstitialAD(context as Activity, loadAd.codeId, QqInterstitialListener(this, loadAd))
        liteAd?.loadAD()
    }

    override fun sendWinNotice(binddingData: BinddingData, currentBinding: BinddingData) {
        val param = HashMap<String, Any>()
        param["expectCostPrice"] = resolvePrice(binddingData)
        param["highestLossPrice"] = resolvePrice(currentBinding)
        liteAd?.sendWinNotification(param)
    }

    override fun sendLossNotice(binddingData: BinddingData) {
        val param = HashMap<String, Any>()
        param["winPrice"] = resolvePrice(binddingData)
        param["lossReason"] = if (loadSuccess) 1 else 2
        param["adnId"] = if (binddingData.mAdLoad?.adSource?.code == SdkEnum.TYPE_GDT.code) {
            if (binddingData.mAdLoad?.bindingType == 1) 2 else 1
        } else {
            4
        }
        liteAd?.sendLossNotification(param)
    }

    override fun destroy() {
        liteAd?.destroy()
        liteAd = null
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logPrefix}___isReady=${liteAd?.isValid}", loadAd)
        return liteAd?.isValid == true
    }

    override fun show() {
        liteAd?.show(activity)
    }
}
