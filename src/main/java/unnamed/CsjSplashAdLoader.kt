package unnamed

import android.content.Context
import android.util.Pair
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 穿山甲（GroMore）开屏：show() shows it in the container.
 */
class CsjSplashAdLoader(val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)) : BaseAdController() {
    internal var splashAd: CSJSplashAd? = null
    internal var logPrefix = "loadSplash___Csj"

    override fun sendWinNotice(local: BinddingData?, other: BinddingData?) {
    }

    override fun sendLossNotice(local: BinddingData?) {
    }

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        logPrefix = if ((loadAd.adSource?.code ?: "") == SdkEnum.TYPE_CSJ_GroMore.code) "loadSplash_gromore" else "loadSplash___Csj"
        val adSlot = AdSlot.Builder()
            .setCodeId(loadAd.codeId)
            .setImageAcceptedSize(AdUtils.getScreenWidthPx(context), context.resources.displayMetrics.heightPixels)
            .build()
        TTAdSdk.getAdManager().createAdNative(context).loadSplashAd(adSlot, CsjSplashLoadListener(this, loadAd), 5000)
    }

    companion object {
        @JvmStatic
        fun getLogTag(owner: CsjSplashAdLoader): String = owner.logPrefix
    }

    override fun destroy() {
        splashAd = null
    }

    override fun isReady(): Boolean {
        return splashAd != null
    }

    override fun show() {
        container?.let {
            splashAd?.setSplashAdListener(CsjSplashListener(this))
            splashAd?.showSplashView(it)
        }
    }
}
