/*
 * Wraps a Meishu interstitial as a BaseAdController. loadAd8 builds a one-ad, screen-sized slot
 * and starts an InterstitialAdEventLoader with an MsInterstitialLoadListener, and the loaded ad is
 * kept in the internal ad field. isReady, show and the bid notices all act on that field, and show
 * and the notices are skipped while it is null. destroy releases the loader and clears the field.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.meishu.sdk.core.ad.MsAdSlot
import com.meishu.sdk.core.ad.interstitial.InterstitialAd
import com.meishu.sdk.core.ad.interstitial.InterstitialAdEventLoader
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 美数 插屏 实现类
 */
class MsInterstitialAd(val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit) : BaseAdController() {
    internal var ad: InterstitialAd? = null
    private var adEventLoader: InterstitialAdEventLoader? = null
    internal val logTag = "loadInterstitial___Ms"
    private var activity: Activity? = null

    fun loadAd8(context: Context, loadAd: LoadAd) {
        // The cast throws ClassCastException if the context is not an Activity; the Activity is
        // kept because show() needs it.
        activity = context as Activity
        this.loadAd = loadAd
        // A missing codeId becomes an empty placement id, and the slot asks for one ad sized to
        // the screen width and the full display height.
        val slot = MsAdSlot.Builder().setPid(loadAd.codeId ?: "")
            .setFetchCount(1)
            .setWidth(AdUtils.getScreenWidthPx(context))
            .setHeight(context.resources.displayMetrics.heightPixels)
            .setIsHideSkipBtn(false)
            .build()
        adEventLoader = InterstitialAdEventLoader(context, slot, MsInterstitialLoadListener(this@MsInterstitialAd, loadAd))
        adEventLoader?.loadAd()
    }


    /**
     * 美数插屏竞价成功方法
     */
    override fun sendWinNotice(expectCost: BinddingData, highestLoss: BinddingData) {
        val params = HashMap<String, Any?>()
        // Both prices go through the shared BaseAdController.resolvePrice before they are sent.
        params["expectCostPrice"] = BaseAdController.resolvePrice(expectCost)
        params["highestLossPrice"] = BaseAdController.resolvePrice(highestLoss)
        ad?.sendWinNotification(params)
    }

    /**
     * 美数插屏竞价失败方法
     */
    override fun sendLossNotice(data: BinddingData) {
        val params = HashMap<String, Any?>()
        params["winPrice"] = BaseAdController.resolvePrice(data)
        //竞价失败原因
        params["lossReason"] = 10001
        //竞胜广告源ID
        params["adnId"] = 2
        ad?.sendLossNotification(params)
    }


    /**
     * 销毁加载器并清空广告
     */
    companion object {
        @JvmStatic
        fun getTag(loader: MsInterstitialAd): String = loader.logTag
    }

    override fun destroy() {
        adEventLoader?.destroy()
        // Setting both fields to null makes any later destroy call a no-op and makes isReady
        // return false afterwards.
        adEventLoader = null
        ad = null
    }

    override fun isReady(): Boolean {
        return ad != null
    }

    /**
     * 展示插屏广告
     */
    override fun show() {
        ad?.showAd(activity)
    }
}
