/*
 * Loads GDT native express feed ads for one LoadAd request and keeps the resulting views for
 * bidding notices and cleanup. loadFeedAd builds a full-width, auto-height NativeExpressAD with
 * video options and hands all its callbacks to a GdtFeedAdListener. That listener fills adViews
 * and items and calls mLoadCallBack. Win and loss notices go to every view in adViews, and destroy
 * releases them all.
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

class GdtFeedAdLoader(val mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit
) : BaseAdController() {
    lateinit var context: Context
    private var expressAd: NativeExpressAD? = null
    /**
     * Holds every view returned by the latest load, rendered or not. Render completion is judged
     * against its size.
     */
    var adViews: MutableList<NativeExpressADView> = ArrayList()
    var logTag = "loadFeedAd___GDT"
    /**
     * Set by GdtFeedAdListener: true once all renders have reported, false after onNoAD. It
     * chooses the lossReason.
     */
    var biddingFailed = false

    fun loadFeedAd(
        context: Context,
        loadAd: LoadAd
    ) {
        this.loadAd = loadAd
        this.context = context
        val adSize = ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT)
        val video = VideoOption.Builder()
            .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
            .setAutoPlayMuted(loadAd.videoMuted == 1)
            .setDetailPageMuted(loadAd.videoMuted == 1)
            .build()
        expressAd = NativeExpressAD(
            this.context,
            adSize,
            loadAd.codeId,
            GdtFeedAdListener(this, loadAd)
        )
        expressAd?.setVideoOption(video)
        // A null loadCount requests one ad.
        expressAd?.loadAD(loadAd.loadCount ?: 1)
    }
    override fun destroy() {
        adViews.forEach {
            it.destroy()
        }
        adViews.clear()
    }

    override fun isReady() = true

    override fun show() {}

    override fun sendLossNotice(data: BinddingData) {
        val param: MutableMap<String, Any> = HashMap()
        param["winPrice"] = resolvePrice(data)
        if (biddingFailed) {
            param["lossReason"] = 1
        } else {
            param["lossReason"] = 2
        }
        // adnId is 2 for a GDT winner with bindingType 1 and 1 for any other GDT winner. Any other
        // source, or a missing one, gives 4.
        val adnId = when(data.mAdLoad?.adSource?.code) {
            SdkEnum.TYPE_GDT.code -> {
                if (data.mAdLoad?.bindingType == 1) {
                    2
                } else {
                    1
                }
            }
            else -> {
                4
            }
        }
        param["adnId"] = adnId
        adViews.forEach {
            it.sendLossNotification(param)
        }
    }

    override fun sendWinNotice(data: BinddingData, data1: BinddingData) {
        val param: MutableMap<String, Any> = HashMap()
        param["expectCostPrice"] = resolvePrice(data)
        param["highestLossPrice"] = resolvePrice(data1)
        adViews.forEach {
            it.sendWinNotification(param)
        }
    }

    companion object {
        @JvmStatic
        fun getLogTag(loader: GdtFeedAdLoader): String = loader.logTag

        @JvmStatic
        fun getTag(loader: GdtFeedAdLoader): String = loader.logTag
    }

    fun bindAdView(nativeAdView: NativeExpressADView) {
        nativeAdView.setNegativeFeedbackListener(GdtNegativeFeedbackListener(this))
        // pattern type 2: video ad
        if (nativeAdView.boundData?.adPatternType == 2) {
            AdUtils.logWarnWithLoadAd("${logTag}___设置视频播放监听", loadAd)
            nativeAdView.setMediaListener(NativeVideoListener(this))
        }
    }
}
