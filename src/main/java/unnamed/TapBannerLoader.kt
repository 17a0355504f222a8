/*
 * Loads a Tap banner for one LoadAd and places its view into the container from getContainer on
 * show. loadAd builds a request from the numeric codeId and passes a TapBannerAdListener bound to
 * this loader to the SDK. bannerAd is not assigned in this class. Bid win and loss notices are
 * ignored for this source.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.tapsdk.tapad.AdRequest
import com.tapsdk.tapad.TapAdManager
import com.tapsdk.tapad.TapAdNative
import com.tapsdk.tapad.TapBannerAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * taptap banner广告
 */
class TapBannerLoader internal constructor(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {

    private var context: Context? = null
    val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit = mLoadCallBack
    val logTag = "loadBanner___TapTap"
    private var adNative: TapAdNative? = null
    internal var bannerAd: TapBannerAd? = null

    override fun sendWinNotice(firstData: BinddingData, secondData: BinddingData) {
        // 赢价
    }

    override fun destroy() {
        bannerAd?.dispose()
        bannerAd = null
    }

    override fun isReady(): Boolean {
        // Readiness needs a held banner that also reports itself valid. A null banner logs null
        // and returns false.
        AdUtils.logWarnWithLoadAd("${logTag}___isReady=${bannerAd?.isValid()}", loadAd)
        return bannerAd != null && bannerAd?.isValid() == true
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        this.context = context
        setLoadAd(loadAd)
        adNative = TapAdManager.get().createAdNative(context)
        // A missing codeId becomes 0 before the space id is set.
        val adUnitId = (loadAd.codeId ?: "0").toLong()
        val adRequest: AdRequest = AdRequest.Builder().withSpaceId(adUnitId).build()
        adNative?.loadBannerAd(adRequest, TapBannerAdListener(this, loadAd))
    }

    override fun sendLossNotice(data: BinddingData) {
        // 不处理
    }

    companion object {
        @JvmStatic
        fun getLogTag(loader: TapBannerLoader): String = loader.logTag
    }

    override fun show() {
        val container = getContainer()
        // Old views are removed first, so repeated show calls leave only one banner in the
        // container.
        container?.removeAllViews()
        container?.addView(bannerAd?.bannerView)
    }
}
