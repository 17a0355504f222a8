package unnamed

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.Pair
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class BannerAd2(val mLoadCallBack : Function1<Pair<Boolean, BaseAdController>, Unit>) : BaseAdController() {
    private var expressAd: TTNativeExpressAd? = null
    var activity10:Activity?=null
    private val logTag = "loadBanner___Csj"

    /**
     * Shows the loaded banner. Listeners go on before render() so render success or failure is
     * reported, and the express view then replaces whatever the container held.
     */
    override fun release() {
        expressAd?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(p0: View?, p1: Int) {
                notifyAdClick()
            }

            override fun onAdShow(p0: View?, p1: Int) {
                setAdShowState(true)
                notifyAdShow()
            }

            override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
                notifyAdFailed(p2, p1)
            }

            override fun onRenderSuccess(p0: View?, p1: Float, p2: Float) {
                notifyAdReceived()
            }
        })
        // Picking a dislike reason marks the ad closed and empties the container.
        expressAd?.setDislikeCallback(activity10, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(p0: Int, p1: String?, p2: Boolean) {
                setCloseState(true)
                getContainer()?.removeAllViews()
            }

            override fun onShow() {
            }

            override fun onCancel() {
            }
        })
        expressAd?.render()
        val expressView = expressAd?.getExpressAdView()
        getContainer()?.removeAllViews()
        getContainer()?.addView(expressView)
    }


    //广告是否已经准备好
    override fun isReady(): Boolean  = expressAd !=null

    /**
     * Destroys and drops the ad, so isReady() is false afterwards.
     */
    override fun start() {
        expressAd?.destroy()
        expressAd = null

    }

    fun loadBanner(context: Context, loadAd: LoadAd){
        setLoadAd(loadAd)
        // Throws ClassCastException unless context is an Activity.
        activity10 = context as Activity
        val adNative = TTAdSdk.getAdManager().createAdNative(activity10)
        val screenWidthPx: Float = AdUtils.getScreenWidthPx(context)
        val displayMetrics: DisplayMetrics = DisplayMetricsUtil.getDisplayMetrics(context, "context")
        // The accepted size is the full screen width by the display height, both in pixels, loaded
        // as a preload.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(loadAd.getCodeId())
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(
                screenWidthPx,
                displayMetrics.heightPixels.toFloat()
            )
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
        adNative.loadBannerExpressAd(adSlot, CsjBannerLoadListener(this, loadAd))


    }

    override fun onBound(binddingData: BinddingData) {
    }

    override fun onBindingResult(
        winningBid: BinddingData,
        toBid: BinddingData
    ) {
    }
}
