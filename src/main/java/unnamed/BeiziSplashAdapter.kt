package unnamed

import android.content.Context
import android.util.Pair
import com.beizi.fusion.SplashAd
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import java.util.HashMap

/**
 * 倍孜开屏：show() shows it in the container.
 */
class BeiziSplashAdapter(val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit) : BaseAdController() {
    var splashAd: SplashAd? = null
    val loadTag = "loadSplash___BeiZi"

    fun load(context: Context, loadAd: LoadAd) {
        setLoadAd(loadAd)
        splashAd = SplashAd(context, null, loadAd.codeId, BeiziSplashListener(this, loadAd), 5000)
        splashAd?.loadAd(AdUtils.getScreenWidthDp(context), AdUtils.getScreenHeightDp(context))
    }

    override fun destroy() {
        splashAd?.cancel()
        splashAd = null
    }

    override fun show() {
        container?.let {
            splashAd?.show(it)
        }
    }

    override fun isReady(): Boolean {
        return splashAd != null
    }

    override fun sendWinNotice(targetData: BinddingData, bindingData: BinddingData) {
        val map = HashMap<String, Any>()
        map["winPrice"] = resolvePrice(targetData).toString()
        map["adnId"] = adnIdOf(bindingData)
        map["highestLossPrice"] = resolvePrice(bindingData).toString()
        splashAd?.sendWinNotificationWithInfo(map)
    }

    override fun sendLossNotice(bindingData: BinddingData) {
        val map = HashMap<String, Any>()
        map["winPrice"] = resolvePrice(bindingData).toString()
        map["adnId"] = adnIdOf(bindingData)
        map["lossReason"] = "999"
        splashAd?.sendLossNotificationWithInfo(map)
    }

    private fun adnIdOf(bindingData: BinddingData): String = when (bindingData.mAdLoad?.adSource?.code) {
        SdkEnum.TYPE_CSJ.code,
        SdkEnum.TYPE_CSJ_GroMore.code -> "1013"
        SdkEnum.TYPE_GDT.code -> "1012"
        SdkEnum.TYPE_KS.code -> "1019"
        SdkEnum.TYPE_BD.code -> "1018"
        else -> "9999"
    }
}
