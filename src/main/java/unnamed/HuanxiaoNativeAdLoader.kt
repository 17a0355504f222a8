package unnamed

import android.content.Context
import android.util.Pair
import com.huanxiao.sdk.api.natives.HXNativeAd
import com.huanxiao.sdk.api.natives.HXNativeAdRequest
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * 幻晓 信息流广告加载类
 */
class HuanxiaoNativeAdLoader(
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)) : BaseAdController() {
    var nativeAd: HXNativeAd? = null
    val logTag = "loadFeed___HX"

    /** The listener adds each response's view here: the feed's items. */
    val adList: MutableList<NativeAdView> get() = items

    fun loadAd(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        val request = HXNativeAdRequest.Builder().setSlotId(loadAd.codeId).build()
        nativeAd = HXNativeAd(context, request, HuanxiaoNativeAdListener(this, loadAd))
        nativeAd?.loadAd()
    }

    override fun sendLossNotice(bindData: BinddingData) {
        nativeAd?.loss(resolvePrice(bindData))
    }

    override fun sendWinNotice(loserBind: BinddingData, winnerBind: BinddingData) {
        nativeAd?.win(resolvePrice(winnerBind))
    }

    companion object {
        @JvmStatic
        fun getLogTag(loader: HuanxiaoNativeAdLoader): String = loader.logTag
    }

    override fun destroy() {
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun isReady(): Boolean = adList.isNotEmpty()

    override fun show() {}
}
