/*
 * Wraps a BeiZi NativeAd as a BaseAdController for a feed slot. load keeps the context and LoadAd,
 * builds the ad with a listener adapter that reports back here, and requests it at a width in dp.
 * Bidding results go to the ad as win and loss notices tagged with the rival's numeric network id.
 * show does nothing and isReady always returns true.
 */
package unnamed

import android.content.Context
import android.util.Pair
import android.view.View
import com.beizi.fusion.NativeAd
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

// BeiZi 信息流广告
class BeiZiNativeAd(val mLoadCallBack: (Pair<Boolean, BaseAdController?>) -> Unit) : BaseAdController() {
    internal var nativeAd: NativeAd? = null
    internal var adView: View? = null
    internal var tag = "loadSplash___BeiZi"
    private var mContext: Context? = null

    fun load(context: Context, loadAd: LoadAd) {
        mContext = context
        setLoadAd(loadAd)
        nativeAd = NativeAd(context, loadAd.codeId,
            BeiziFeedListenerAdapter(this, loadAd),
            5000, 1)
        // A negative width means full screen width in dp, a null width falls back to 370, and the
        // height is 0f; for example, width -1 on a 392dp-wide screen loads at 392f.
        nativeAd?.loadAd(if (loadAd.width != null && loadAd.width!! < 0) AdUtils.getScreenWidthDp(context).toFloat() else (loadAd.width
            ?: 370).toFloat(), 0f)
    }

    override fun destroy() {
        nativeAd?.destroy()
        nativeAd = null
        adView = null
    }

    override fun sendWinNotice(data: BinddingData, winner: BinddingData) {
        // Maps the winner's ad source code to a network id string; unknown or null sources map to
        // "9999".
        val adID = when (winner.mAdLoad?.adSource?.code) {
            SdkEnum.TYPE_GDT.code -> "1012" // 广点通
            SdkEnum.TYPE_CSJ_GroMore.code,
            SdkEnum.TYPE_CSJ.code -> "1013" // 穿山甲广告SDK
            SdkEnum.TYPE_KS.code -> "1019" // 快手广告SDK
            SdkEnum.TYPE_BD.code -> "1018" // 百度
            else -> "9999"  // 其他
        }
        val map: MutableMap<String?, String?> = HashMap()
        // winPrice carries this ad's price and highestLossPrice the winner's, both as resolvePrice
        // strings.
        map["winPrice"] = resolvePrice(data).toString()
        map["adnId"] = adID
        map["highestLossPrice"] = resolvePrice(winner).toString()
        nativeAd?.sendWinNotificationWithInfo(map)
    }

    override fun sendLossNotice(data: BinddingData) {
        val adID = when (data.mAdLoad?.adSource?.code) {
            SdkEnum.TYPE_GDT.code -> "1012" // 广点通
            SdkEnum.TYPE_CSJ_GroMore.code,
            SdkEnum.TYPE_CSJ.code -> "1013" // 穿山甲广告SDK
            SdkEnum.TYPE_KS.code -> "1019" // 快手广告SDK
            SdkEnum.TYPE_BD.code -> "1018" // 百度
            else -> "9999"  // 其他
        }
        val map: MutableMap<String?, String?> = HashMap()
        map["winPrice"] = resolvePrice(data).toString()
        map["adnId"] = adID
        map["lossReason"] = "999" //竞败原因
        nativeAd?.sendLossNotificationWithInfo(map)
    }

    override fun show() {

    }

    override fun isReady(): Boolean {
        return true
    }
}
