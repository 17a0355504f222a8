/*
 * Wraps a Baidu ExpressInterstitialAd for interstitial loading and bidding. load creates the ad
 * for the given Activity and code id and attaches a BaiduInterstitialListener that reports through
 * loadCallback. isReady and show then act on that same expressAd, and destroy releases it and
 * clears the field. After an auction, sendLossNotice or sendWinNotice report the outcome to the
 * SDK in an option map built from a bid's price and ad source.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class ExpressInterstitialAdapter(mLoadCallBack: (Pair<Boolean, BaseAdController?>) -> Unit) : BaseAdController() {
    /**
     * Receives a Pair of a success flag and this adapter from the listener attached in load.
     */
    val loadCallback = mLoadCallBack
    var logTag = "loadInterstitial___Bd"
    var expressAd: ExpressInterstitialAd? = null
    private var hostActivity: Activity?=null
    override fun destroy() {
        expressAd?.destroy()
        expressAd = null
    }

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        // The cast needs an Activity; any other Context throws ClassCastException here.
        val activity = context as Activity
        hostActivity = activity
        expressAd = ExpressInterstitialAd(activity
            , loadAd.codeId)
        expressAd?.setLoadListener(BaiduInterstitialListener(this, loadAd))
        expressAd?.load()
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logTag}___isReady=${expressAd?.isReady}", loadAd)
        // Returns false until load has created the ad and the SDK reports it ready, and again
        // after destroy.
        return expressAd != null && expressAd!!.isReady && expressAd!=null
    }

    override fun show() {
        expressAd?.show(activity)
    }

    override fun sendLossNotice(data: BinddingData) {
        //主动向百度sdk上报：广告未展示原因： 未胜出收益
        val options = LinkedHashMap<String, Any>()
        // The price is clamped so at least 1 is sent: resolvePrice giving 0 or -5 reports 1, and
        // 120 reports 120.
        options["ecpm"] = if (resolvePrice(data) <= 0) 1 else resolvePrice(data)
        // Maps the other bid's ad source to adn: either CSJ type gives 1, GDT 2, KS 3, SigMob 4,
        // TopOn 5 and BD 9, and any other or null source gives 10.
        val adn: Int = if (data.mAdLoad?.adSource?.code == SdkEnum.TYPE_CSJ.code
            || data.mAdLoad?.adSource?.code == SdkEnum.TYPE_CSJ_GroMore.code) {
            1
        } else if (data.mAdLoad?.adSource?.code == SdkEnum.TYPE_GDT.code) {
            2
        } else if (data.mAdLoad?.adSource?.code == SdkEnum.TYPE_KS.code) {
            3
        } else if (data.mAdLoad?.adSource?.code == SdkEnum.TYPE_SigMob.code) {
            4
        } else if (data.mAdLoad?.adSource?.code == SdkEnum.TYPE_TopOnSDK.code) {
            5
        } else if (data.mAdLoad?.adSource?.code == SdkEnum.TYPE_BD.code) {
            9
        } else {
            10
        }
        options["adn"] = adn // topbid 方竞胜上报给百度广告平台
        options["ad_t"] = 7// 广告类型 固定填7
        // Integer division drops the milliseconds, so 5,999 ms becomes 5.
        options["ad_time"] = System.currentTimeMillis() / 1000// 请求时间戳，s为单位
        options["bid_t"] = 3// 固定填3
        options["reason"] = "203"// 固定填203
        options["is_s"] = 2 // 广告场景，固定填2
        options["is_c"] = 2 // 广告场景是否可点，固定填2
        // options is a LinkedHashMap, so its keys reach the SDK in the order they were inserted
        // above.
        expressAd?.biddingFail(options, BaiduInterstitialBiddingLossListener(this))
    }

    override fun sendWinNotice(current: BinddingData, next: BinddingData) {
        //主动向百度sdk上报：竞价胜出
        val options = LinkedHashMap<String, Any>()
        // Same clamp as sendLossNotice, applied to next: if ecpmOf(next) is not positive, 1 is sent.
        options["ecpm"] = if (resolvePrice(next) > 0) resolvePrice(next) else 1
        // Uses the same source-to-adn mapping as sendLossNotice, applied to next; current is never
        // read.
        val adn: Int = if (next.mAdLoad?.adSource?.code == SdkEnum.TYPE_CSJ.code
            || next.mAdLoad?.adSource?.code == SdkEnum.TYPE_CSJ_GroMore.code) {
            1
        } else if (next.mAdLoad?.adSource?.code == SdkEnum.TYPE_GDT.code) {
            2
        } else if (next.mAdLoad?.adSource?.code == SdkEnum.TYPE_KS.code) {
            3
        } else if (next.mAdLoad?.adSource?.code == SdkEnum.TYPE_SigMob.code) {
            4
        } else if (next.mAdLoad?.adSource?.code == SdkEnum.TYPE_TopOnSDK.code) {
            5
        } else if (next.mAdLoad?.adSource?.code == SdkEnum.TYPE_BD.code) {
            9
        } else {
            10
        }
        options["adn"] = adn // topbid 方竞胜上报给百度广告平台
        // The win report sends ad_t 1, while the loss report in sendLossNotice sends 7.
        options["ad_t"] = 1// 广告类型
        options["ad_time"] = System.currentTimeMillis() / 1000// 请求时间戳，s为单位
        options["bid_t"] = 3// 固定填3
        expressAd?.biddingSuccess(options, SplashBiddingResultListener(this))
    }
}
