/*
 * Requests Pangle draw feed ads and reports the outcome through loadCallback. startLoad casts the
 * context to an Activity and builds one AdSlot sized to the full screen. It then picks a request
 * by ad source: the GroMore source uses loadDrawFeedAd with CsjDrawFeedAdListener, and every other
 * source uses loadExpressDrawFeedAd with FeedLoadListener. Both listeners receive this loader. The
 * companion statics expose logPrefix, the two ad lists and the two view handlers to Java callers.
 * The handlers compare the inherited items list with the ad count before they report. The bidding
 * notices and show do nothing, and isReady always returns true.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 穿山甲Draw信息流广告
 */

class CsjDrawFeedAdLoader(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {

    var activity2: Activity? = null
    var loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = mLoadCallBack
    /**
     * This stays empty until startLoad picks a branch, so any log written before then has no
     * prefix.
     */
    var logPrefix: String = ""

    /**
     * Ads from the last load. destroy() destroys each one and then empties the list, so a new load
     * begins with none held.
     */
    var expressAds: MutableList<TTNativeExpressAd> = ArrayList()
    /**
     * destroy() leaves this list untouched.
     */
    var nativeViews: MutableList<TTDrawFeedAd> = ArrayList()
    override fun destroy() {
        expressAds?.forEach {
            it.destroy()
        }
        expressAds?.clear()
    }

    override fun sendWinNotice(
        newBinddingData: BinddingData,
        binddingData: BinddingData
    ) {

    }

    override fun sendLossNotice(binddingData: BinddingData) {

    }

    override fun isReady(): Boolean {
        return true
    }

    override fun show() {

    }

    fun startLoad(context: Context, loadAd: LoadAd) {
        setLoadAd(loadAd)
        activity2 = context as Activity
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity2!!)
        val adSlot = AdSlot.Builder()
            .setCodeId(loadAd.codeId)//广告位id
            .setSupportDeepLink(true)
            .setAdCount(loadAd.loadCount?.toInt() ?: 1)
            .setExpressViewAcceptedSize(
                AdUtils.getScreenWidthDp(context).toFloat(),
                AdUtils.getScreenHeightDp(context).toFloat()
            )//期望模板广告view的size,单位dp
            .setImageAcceptedSize(
                context.resources.displayMetrics.widthPixels,
                context.resources.displayMetrics.heightPixels
            )
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        // This reads this.loadAd, which setLoadAd has just set. Only the express branch logs the
        // start of the request.
        if ((this.loadAd?.adSource?.code ?: "") == SdkEnum.TYPE_CSJ_GroMore.code) {
            logPrefix = "loadDrawAd_gromore"
            mTTAdNative.loadDrawFeedAd(
                adSlot,
                CsjDrawFeedAdListener(this, loadAd)
            )
        } else {
            logPrefix = "loadDrawAd___Csj"
            AdUtils.logWarnWithLoadAd(
                logPrefix + "___开始请求",
                loadAd
            )
            mTTAdNative.loadExpressDrawFeedAd(adSlot, FeedLoadListener(this, loadAd))
        }
    }

    /**
     * 广告渲染回调，返回到loadCallback
     */
    companion object {
        /**
         * getLogPrefix and getTag both return the same logPrefix value.
         */
        @JvmStatic
        fun getLogPrefix(loader: CsjDrawFeedAdLoader): String = loader.logPrefix

        @JvmStatic
        fun getTag(loader: CsjDrawFeedAdLoader): String = loader.logPrefix

        @JvmStatic
        fun getExpressAds(loader: CsjDrawFeedAdLoader): List<TTNativeExpressAd> = loader.expressAds

        @JvmStatic
        fun getNativeViews(loader: CsjDrawFeedAdLoader): List<TTDrawFeedAd> = loader.nativeViews

        @JvmStatic
        fun handleAdViews(loader: CsjDrawFeedAdLoader, ads: List<*>?) = loader.handleAdViews(ads)

        @JvmStatic
        fun handleMediaAdViews(loader: CsjDrawFeedAdLoader, ads: List<*>?) = loader.handleMediaAdViews(ads)
    }

    /**
     * This only acts once ads is non-null and items holds exactly one entry per ad. For example,
     * with 3 ads and 2 items it logs and returns without reporting. After that, items whose view
     * is null are removed from the shared list. If any remain, success is reported; if none
     * remain, error 30004 is recorded and failure is reported.
     */
    fun handleMediaAdViews(ads: List<*>?) {
        AdUtils.logWarnWithLoadAd(
            "${logPrefix}___getMediaAdView__viewCount=" + items.size + ",adCount=" + ads?.size,
            loadAd
        )
        if (ads == null || items.size != ads.size) {
            return
        }
        // This mutates items in place, so later readers see only entries that have a view.
        items.removeAll { nativeAdView -> nativeAdView.view == null }
        if (!items.isNullOrEmpty()) {
            loadCallback?.invoke(Pair.create(true, this))
        } else {
            setError(
                AdError(
                    ErrorCodeEnum.get(30004)?.code.toString(), "onNativeAdReceived___"
                            + ErrorCodeEnum.get(30004)?.content
                )
            )
            AdUtils.logWarnWithLoadAd(
                "${logPrefix}___onNativeAdReceived__暂无广告填充",
                loadAd
            )
            loadCallback?.invoke(Pair.create(false, this))
        }
    }

    /**
     * 广告渲染回调，返回到loadCallback
     */
    fun handleAdViews(ads: List<*>?) {
        // The logic is the same as in handleMediaAdViews; only the log label differs.
        AdUtils.logWarnWithLoadAd(
            "${logPrefix}___getAdView__viewCount=" + items.size + ",adCount=" + ads?.size,
            loadAd
        )
        if (ads == null || items.size != ads.size) {
            return
        }
        items.removeAll { nativeAdView -> nativeAdView.view == null }
        if (!items.isNullOrEmpty()) {
            loadCallback?.invoke(Pair.create(true, this))
        } else {
            setError(
                AdError(
                    ErrorCodeEnum.get(30004)?.code.toString(), "onNativeAdReceived___"
                            + ErrorCodeEnum.get(30004)?.content
                )
            )
            AdUtils.logWarnWithLoadAd(
                "${logPrefix}___onNativeAdReceived__暂无广告填充",
                loadAd
            )
            loadCallback?.invoke(Pair.create(false, this))
        }
    }

}
