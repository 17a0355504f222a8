package unnamed

import android.content.Context
import android.util.Pair
import com.baidu.mobads.sdk.api.SplashAd
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 百度开屏：show() shows it in the container; bid results go to Baidu as its interstitial's do.
 */
class BaiduSplashAdapter(val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit) : BaseAdController() {
    var splashAd: SplashAd? = null
    val logTag = "loadSplash___Bd"

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        splashAd = SplashAd(context, loadAd.codeId, BaiduSplashListener(this, loadAd))
        splashAd?.load()
    }

    override fun destroy() {
        splashAd?.destroy()
        splashAd = null
    }

    override fun isReady(): Boolean {
        return splashAd != null
    }

    override fun show() {
        container?.let {
            splashAd?.show(it)
        }
    }

    override fun sendLossNotice(data: BinddingData) {
        val options = LinkedHashMap<String, Any>()
        options["ecpm"] = if (resolvePrice(data) <= 0) 1 else resolvePrice(data)
        options["adn"] = adnOf(data) // topbid 方竞胜上报给百度广告平台
        options["ad_t"] = 7 // 广告类型 固定填7
        options["ad_time"] = System.currentTimeMillis() / 1000 // 请求时间戳，s为单位
        options["bid_t"] = 3 // 固定填3
        options["reason"] = "203" // 固定填203
        options["is_s"] = 2 // 广告场景，固定填2
        options["is_c"] = 2 // 广告场景是否可点，固定填2
        splashAd?.biddingFail(options, BiddingResultDiscardingListener(this))
    }

    override fun sendWinNotice(current: BinddingData, next: BinddingData) {
        val options = LinkedHashMap<String, Any>()
        options["ecpm"] = if (resolvePrice(next) > 0) resolvePrice(next) else 1
        options["adn"] = adnOf(next)
        options["ad_t"] = 1 // 广告类型
        options["ad_time"] = System.currentTimeMillis() / 1000
        options["bid_t"] = 3 // 固定填3
        splashAd?.biddingSuccess(options, BiddingResultIgnoringListener(this))
    }

    private fun adnOf(data: BinddingData): Int = when (data.mAdLoad?.adSource?.code) {
        SdkEnum.TYPE_CSJ.code, SdkEnum.TYPE_CSJ_GroMore.code -> 1
        SdkEnum.TYPE_GDT.code -> 2
        SdkEnum.TYPE_KS.code -> 3
        SdkEnum.TYPE_SigMob.code -> 4
        SdkEnum.TYPE_TopOnSDK.code -> 5
        SdkEnum.TYPE_BD.code -> 9
        else -> 10
    }
}
