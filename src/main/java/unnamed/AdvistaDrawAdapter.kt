package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView
import com.zenvero.advista.mob.ad.self.NMPlayerView
import com.zenvero.advista.mob.ad.self.NativeAdListener
import com.zenvero.advista.mob.ad.self.NativeFeedsData
import com.zenvero.advista.sdk.AdLoadParams
import com.zenvero.advista.sdk.AdvistaSdk

/**
 * AdVista draw feed: a self-rendered native ad. Its view (the video player, if any, and the title)
 * is built and bound here and reported as the feed's item; exposure, clicks (or shakes) and video
 * events go to drawListener.
 */
class AdvistaDrawAdapter(val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit) : BaseAdController(),
    NativeAdListener, NMPlayerView.VideoViewListener {

    internal val logTag = "loadDraw___AdVista"
    var feedsData: NativeFeedsData? = null

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        val params = AdLoadParams.Builder()
            .setSposId(loadAd.codeId)
            .setMute(loadAd.videoMuted == 1)
            .setShakeButton(loadAd.enableShake ?: false)
            .setLoadTimeOut(5000)
            .build()
        AdvistaSdk.getInstance().loadSelfRenderNativeAd(context as Activity, params, this)
    }

    override fun onNativeFeedAdLoaded(data: NativeFeedsData) {
        AdUtils.logWarnWithLoadAd("${logTag}___onAdSucceed", loadAd)
        feedsData = data
        ecpm = data.adData.bid.ecpm
        val adView = FrameLayout(data.activity)
        data.playerView?.let {
            it.videoViewListener = this
            adView.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        val title = TextView(data.activity).apply { text = data.title }
        adView.addView(title)
        data.bindAdToView(adView, listOf<View>(adView))
        items.clear()
        items.add(NativeAdView(adView, ecpm))
        loadCallback(Pair.create(true, this))
    }

    override fun onLoadError(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd("${logTag}___onAdFailed___code=$code,message=$message", loadAd)
        error = AdError(code.toString(), message)
        loadCallback(Pair.create(false, this))
    }

    override fun onAdExposure() {
        drawListener?.onShow()
    }

    override fun onAdClicked() {
        drawListener?.onClick()
    }

    override fun onVideoLoading() {
    }

    override fun onVideoReady() {
    }

    override fun onVideoStart() {
        drawListener?.onVideoStart()
    }

    override fun onVideoProgress(progress: Int) {
    }

    override fun onVideoCompleted() {
        drawListener?.onVideoCompleted()
    }

    override fun onVideoError(what: Int) {
        drawListener?.onShowFail("onVideoError___what=$what")
    }

    override fun isReady(): Boolean = feedsData != null

    override fun destroy() {
        feedsData?.destroy()
        feedsData = null
    }

    override fun show() {
    }

    override fun sendLossNotice(binddingData: BinddingData?) {
    }

    override fun sendWinNotice(b2: BinddingData?, binddingData: BinddingData?) {
    }
}
