/*
 * Loads GDT draw-style native express ads through NativeExpressAD and passes bidding results back
 * to the loaded views. loadAd builds the video options and starts the load with a
 * NativeExpressAdListener. Each view in expressAdViews receives the win and loss notifications and
 * is destroyed by destroy. bindExpressAdView attaches a negative-feedback listener to a view, and
 * a media listener when the view holds video.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 腾讯广点通 Draw
 */
class GdtDrawAdLoader : BaseAdController {

    /**
     * Only sendLossNotice reads this flag, where it picks the loss reason.
     */
    var isBidLost = false
    var loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = null
        private set

    var adTag: String = "loadDrawAd___GDT"
    private var nativeAd: NativeExpressAD? = null

    private var context: Context? = null

    constructor(loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)) : super() {
        this.loadCallback = loadCallback
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        this.context = context
        val adSize = ADSize(-1, -2)
        val builder: VideoOption.Builder = VideoOption.Builder()
        // Autoplay is always on. Autoplay video and the detail page are muted only when videoMuted
        // is 1, so 0 or null leaves the sound on.
        val option: VideoOption =
            builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS) //设置视频自动播放和手动播放的样式
                .setAutoPlayMuted(loadAd.videoMuted == 1) // 设置自动播放是否静音
                .setDetailPageMuted(loadAd.videoMuted == 1) // 设置广告详情页中视频播放是否静音
                .build()
        // The listener holds this loader, so load results come back here. A null loadCount below
        // requests one ad.
        nativeAd = NativeExpressAD(this.context, adSize, loadAd.codeId, NativeExpressAdListener(this, loadAd))
        nativeAd?.setVideoOption(option)
        nativeAd?.loadAD(loadAd.loadCount ?: 1)
    }

    /**
     * Win, loss and destroy calls all loop over this list. This class reads and clears it but
     * never adds to it.
     */
    var expressAdViews: MutableList<NativeExpressADView> = mutableListOf()

    fun bindExpressAdView(nativeAdView: NativeExpressADView) {
        // 设置负反馈监听回调
        nativeAdView.setNegativeFeedbackListener(NegativeFeedbackCallback(this))
        // Only views whose bound data has adPatternType 2 get the media listener. A null boundData
        // skips that step.
        val adData = nativeAdView.boundData
        adData?.let {
            if (adData.adPatternType == 2) {
                AdUtils.logWarnWithLoadAd("${adTag}___设置视频播放监听", loadAd)

                nativeAdView.setMediaListener(NativeExpressVideoListener(this))
            }
        }
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun show() {

    }

    /**
     * Reports the win to every stored view. The first binding data gives the expected cost price
     * and the second the highest loss price. With no stored views, nothing is sent.
     */
    override fun sendWinNotice(
        bindingData1: BinddingData, bindingData2: BinddingData
    ) {
        // 将复价数据同步给SDK
        val reBindingBiddingInfo = HashMap<String, Any?>()
        reBindingBiddingInfo.put("expectCostPrice", resolvePrice(bindingData1))
        reBindingBiddingInfo.put("highestLossPrice", resolvePrice(bindingData2))
        // Every stored view gets the same map.
        expressAdViews.forEach { nativeAdView ->
            nativeAdView.sendWinNotification(reBindingBiddingInfo)
        }
    }

    /**
     * This is sent as a loss notification. lossReason is 1 when isBidLost is set, otherwise
     * 2. adnId is 2 for a GDT source with binding type 1, 1 for any other GDT source, and 4 for
     * every other or null source.
     */
    override fun sendLossNotice(bindingData: BinddingData) {
        // 将复价数据同步给SDK
        val reBindingBiddingInfo = HashMap<String, Any?>()
        // The winner's price is resolved the same way as the prices in sendWinNotice.
        reBindingBiddingInfo.put("winPrice", resolvePrice(bindingData))
        if (isBidLost) {
            reBindingBiddingInfo.put("lossReason", 1)
        } else {
            reBindingBiddingInfo.put("lossReason", 2)
        }
        if (bindingData.mAdLoad?.adSource?.code == SdkEnum.TYPE_GDT.code) {
            if (bindingData.mAdLoad?.bindingType == 1) {
                reBindingBiddingInfo["adnId"] = 2
            } else {
                reBindingBiddingInfo["adnId"] = 1
            }
        } else {
            reBindingBiddingInfo["adnId"] = 4
        }
        expressAdViews.forEach { nativeAdView ->
            nativeAdView.sendLossNotification(reBindingBiddingInfo)
        }
    }

    companion object {
        @JvmStatic
        fun getAdTag(loader: GdtDrawAdLoader): String = loader.adTag
    }

    /**
     * After clearing, later win or loss notices reach no view.
     */
    override fun destroy() {
        expressAdViews.forEach { nativeAdView ->
            nativeAdView.destroy()
        }
        expressAdViews.clear()
    }
}
