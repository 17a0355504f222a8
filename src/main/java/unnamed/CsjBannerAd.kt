/*
 * Loads a banner through the ByteDance TTAdSdk express API and shows it in the controller's
 * container. loadBanner stores the LoadAd and activity, builds a slot as wide as the screen and
 * loads it with ExpressAdLoadListener, which receives this controller. expressAd is read by
 * isReady, show and destroy. show wires the interaction and dislike callbacks, renders, then swaps
 * the container's contents for the express view. Bidding notices do nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.Pair
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class CsjBannerAd(val mLoadCallBack : Function1<Pair<Boolean, BaseAdController>, Unit>) : BaseAdController() {
    internal var expressAd: TTNativeExpressAd? = null
    var activity10:Activity?=null
    internal val logTag = "loadBanner___Csj"

    override fun show() {
        // Both callbacks receive this controller and are set before render() is called.
        expressAd?.setExpressInteractionListener(BannerExpressCallback(this))
        expressAd?.setDislikeCallback(activity10, BannerDislikeCallback(this))
        expressAd?.render()
        val expressView = expressAd?.getExpressAdView()
        // Existing views are cleared first so the container holds only this banner; if
        // getContainer() returns null, nothing is added.
        getContainer()?.removeAllViews()
        getContainer()?.addView(expressView)
    }


    //广告是否已经准备好
    override fun isReady(): Boolean  = expressAd !=null

    companion object {
        @JvmStatic
        fun getLogTag(banner: CsjBannerAd): String = banner.logTag

        @JvmStatic
        fun getExpressAd(banner: CsjBannerAd): TTNativeExpressAd? = banner.expressAd
    }

    override fun destroy() {
        expressAd?.destroy()
        expressAd = null

    }

    fun loadBanner(context: Context, loadAd: LoadAd){
        setLoadAd(loadAd)
        // Throws ClassCastException if context is not an Activity.
        activity10 = context as Activity
        val adNative = TTAdSdk.getAdManager().createAdNative(activity10)
        val screenWidthPx: Float = AdUtils.getScreenWidthPx(context).toFloat()
        // The density turns pixels into dp; for example, 1080 px at density 3.0 gives 360 dp.
        val displayMetrics: DisplayMetrics = DisplayMetricsUtil.getDisplayMetrics2(context, "context")
        // The accepted size is the full screen width in dp with an adaptive height, loaded
        // as a preload.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(loadAd.getCodeId())
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(
                screenWidthPx / displayMetrics.density,
                0f
            )
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
        adNative.loadBannerExpressAd(adSlot, ExpressAdLoadListener(this, loadAd))


    }

    /**
     * No bidding outcome is reported to this SDK, whether the bid was won or lost.
     */
    override fun sendLossNotice(binddingData: BinddingData) {
    }

    override fun sendWinNotice(
        winningBid: BinddingData,
        toBid: BinddingData
    ) {
    }
}
