/*
 * Loads and shows a banner through the ad SDK for one ad slot. load() keeps the context as an
 * Activity, creates the banner with the slot's codeId and routes its events to
 * StarsBannerListenerAdapter. show() sizes the container to the screen width and adds the banner
 * view to it. Bid results are reported back to the banner, and destroy() clears it, so isReady()
 * turns false.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.Pair

import com.selvavio.sa.api.SAAdBanner
import com.selvavio.sa.api.SAAdManager
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class SaBannerAdapter(
    val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit
) : BaseAdController() {

    internal val logPrefix="loadInterstitial___ZC"
    internal var banner: SAAdBanner? = null
    private var loadActivity: Activity? = null
    fun load(context: Context, loadAd: LoadAd) {
        // load needs an Activity; any other Context type throws ClassCastException here.
        this.loadActivity = context as Activity?
        this.loadAd = loadAd
        banner = SAAdManager.createBannerAd(
            loadActivity,
            null, loadAd.codeId
        )
        banner?.setADListener(StarsBannerListenerAdapter(this, loadAd))
        banner?.load()
    }

    override fun destroy() {
        banner?.destroy()
        banner = null
    }

    override fun sendLossNotice(data: BinddingData) {
        // sendLossNotice passes false with the price from data. sendWinNotice passes true with the
        // price from secondData.
        banner?.doBiding(false, resolvePrice(data))
    }

    override fun sendWinNotice(data: BinddingData, secondData: BinddingData) {
        banner?.doBiding(true, resolvePrice(secondData))
    }

    override fun isReady(): Boolean {
        // Readiness only checks that a banner object exists, not that it has finished loading.
        return banner != null
    }

    override fun show() {
        // 添加到viewGroup
        container?.let {
            // Nothing is shown when the container or its layoutParams is null.
            it.layoutParams?.let { params ->
                val point = Point()
                loadActivity?.windowManager?.defaultDisplay?.getSize(point)
                params.width = point.x
                // Height keeps a 6.4 to 1 ratio: a screen 1080 pixels wide gives round(1080 / 6.4)
                // = round(168.75) = 169.
                params.height = Math.round(params.width / 6.4f)
                it.layoutParams = params
                it.removeAllViews()
                it.addView(banner?.bannerAdView)
                banner?.show()
            }
        }
    }
}
