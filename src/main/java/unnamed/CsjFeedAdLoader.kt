/*
 * Loads feed ads through TTAdSdk and picks one of two load paths from the ad source code. Each
 * path passes its results to a listener that holds this loader. bindFeedAd and bindExpressAd
 * attach per-ad render, interaction and dislike listeners built from this loader. checkLoadedAds
 * and checkLoadedAdsList report through loadCallback once items has as many entries as the
 * returned ads. expressAds and feedAds hold ads so that destroy can release them.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 穿山甲信息流
 */
class CsjFeedAdLoader : BaseAdController {

    private var activity: Activity? = null
    var loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = null
        private set

    var adTag: String = "loadFeedAd___Csj"
    /**
     * This class only reads and clears these two lists. It never adds to them itself.
     */
    var expressAds: MutableList<TTNativeExpressAd> = mutableListOf()

    var feedAds: MutableList<TTFeedAd> = mutableListOf()

    constructor(loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)) : super() {
        this.loadCallback = loadCallback
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        // The cast throws if the context is not an Activity. In the slot below, a null width or a
        // width under 375 is raised to 375: 320 becomes 375.0 and 400 stays 400.0. A null
        // loadCount asks for one ad.
        activity = context as Activity
        // 创建TTAdNative对象，createNativeAd方法，Context建议使用Activity，用于展示dialog
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        // 创建广告请求参数AdSlot
        val adSlot = AdSlot.Builder()
            //必填
            .setCodeId(loadAd.codeId)
            .setSupportDeepLink(true)
            .setAdCount(loadAd.loadCount ?: 1)
            //期望模板渲染的view大小
            .setExpressViewAcceptedSize(
                (if (loadAd.width != null && loadAd.width!! >= 375) loadAd.width!! else 375).toFloat(),
                0F
            )
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        val code = this.loadAd?.adSource?.code ?: ""

        // GroMore sources use loadFeedAd with CsjFeedAdListener under the tag loadFeedAd_gromore.
        // Every other source uses loadNativeExpressAd with TtNativeExpressAdListener. adTag is
        // reset on each load so that the logs match the path taken.
        if (code == SdkEnum.TYPE_CSJ_GroMore.code) {
            adTag = "loadFeedAd_gromore"
            mTTAdNative.loadFeedAd(adSlot, CsjFeedAdListener(this, loadAd))
        } else {
            adTag = "loadFeedAd___Csj"
            mTTAdNative.loadNativeExpressAd(adSlot, TtNativeExpressAdListener(this, loadAd))
        }
    }

    /**
     * Takes the list that a feed load returned and acts only once items holds as many entries as
     * the list. Calls made while entries are still arriving return with no callback. Entries with
     * a null view are dropped. If any remain, a success callback fires; otherwise error is set to
     * code 30004 and a failure callback fires. Example: 3 ads and 3 items, one with a null view,
     * gives success with 2 items. A null list does nothing.
     */
    fun checkLoadedAds(ads: MutableList<TTFeedAd>?) {
        if (ads != null) {
            //已处理的广告数量等于返回的数量时，移除view为空的广告后回调结果
            if (items.size == ads.size) {
                items.removeAll { it.view == null }
                if (items.isNotEmpty()) {
                    loadCallback?.invoke(Pair.create<Boolean, BaseAdController>(true, this))
                } else {
                    error = AdError(
                        ErrorCodeEnum.get(30004)?.code.toString(),
                        "onNativeAdReceived___${ErrorCodeEnum.get(30004)?.content}"
                    )
                    AdUtils.logWarnWithLoadAd(
                        "${adTag}___onNativeAdReceived__暂无广告填充",
                        loadAd
                    )
                    loadCallback?.invoke(Pair.create<Boolean, BaseAdController>(false, this))
                }
            }
        }
    }

    /**
     * Runs the same check as checkLoadedAds for express ads. Example: 2 ads and 2 items, both
     * without a view, leaves items empty, so error 30004 is set and the failure callback fires.
     */
    fun checkLoadedAdsList(ads: MutableList<TTNativeExpressAd>?) {
        if (ads != null) {
            //已处理的广告数量等于返回的数量时，移除view为空的广告后回调结果
            if (items.size == ads.size) {
                items.removeAll { it.view == null }
                if (items.isNotEmpty()) {
                    loadCallback?.invoke(Pair.create<Boolean, BaseAdController>(true, this))
                } else {
                    error = AdError(
                        ErrorCodeEnum.get(30004)?.code.toString(),
                        "onNativeAdReceived___${ErrorCodeEnum.get(30004)?.content}"
                    )
                    AdUtils.logWarnWithLoadAd(
                        "${adTag}___onNativeAdReceived__暂无广告填充",
                        loadAd
                    )
                    loadCallback?.invoke(Pair.create<Boolean, BaseAdController>(false, this))
                }
            }
        }
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun show() {

    }

    override fun sendWinNotice(
        bindingData1: BinddingData, bindingData2: BinddingData
    ) {

    }

    /**
     * The dislike callback uses the activity stored by loadAd, so that activity is still null if
     * loadAd has not run yet.
     */
    fun bindExpressAd(ttNativeExpressAd: TTNativeExpressAd) {
        // 设置广告交互监听回调
        ttNativeExpressAd.setExpressInteractionListener(
            FeedExpressInteractionListener(this, ttNativeExpressAd)
        )
        // 设置dislike弹窗
        ttNativeExpressAd.setDislikeCallback(
            activity, ExpressDislikeCallback(ttNativeExpressAd, this)
        )
    }

    /**
     * Does the same job as bindExpressAd for feed ads. It attaches a render listener and a dislike
     * listener, and each of them holds both this loader and the ad.
     */
    fun bindFeedAd(ttFeedAd: TTFeedAd) {
        ttFeedAd.setExpressRenderListener(TtFeedRenderListener(this, ttFeedAd))
        ttFeedAd.setDislikeCallback(activity, FeedAdDislikeListener(ttFeedAd, this))
    }

    /**
     * These are static accessors for Java callers. getAdTag and getTag both return adTag.
     */
    companion object {
        @JvmStatic
        fun getAdTag(loader: CsjFeedAdLoader): String = loader.adTag

        @JvmStatic
        fun getTag(loader: CsjFeedAdLoader): String = loader.adTag

        @JvmStatic
        fun getFeedAds(loader: CsjFeedAdLoader): MutableList<TTFeedAd> = loader.feedAds
    }

    override fun sendLossNotice(bindingData: BinddingData) {

    }

    /**
     * Destroys every template ad and feed ad and empties both lists.
     */
    override fun destroy() {
        expressAds.forEach {
            it.destroy()
        }
        expressAds.clear()
        feedAds.forEach {
            it.destroy()
        }
        feedAds.clear()
    }
}
