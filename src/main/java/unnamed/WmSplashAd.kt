/*
 * Wraps a WM splash ad as a BaseAdController. load builds a full-screen slot in pixels and hands
 * events to SplashAdListenerAdapter. show draws into the controller's container only when one is
 * set, and the bidding notices pass no info.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import com.talnobex.appsdkdex.ads.WMAdSplashad
import com.talnobex.common.bean.WMAdSlot

// 旺脉开屏广告
class WmSplashAd(val mLoadCallBack: (Pair<Boolean, BaseAdController?>) -> Unit) : BaseAdController() {
    internal var tag = "loadSplash___WM"
    internal var mSplashAd: WMAdSplashad? = null
    private var mContext: Context? = null

    fun load(context: Context, loadAd: LoadAd) {
        mContext = context
        setLoadAd(loadAd)
        // The slot width is the screen width in px, and the height is heightPixels from the
        // display metrics.
        val slot: WMAdSlot? = WMAdSlot.Builder()
            .setSlotId(loadAd.codeId)
            .setAdSize(AdUtils.getScreenWidthPx(context), DisplayMetricsUtil.getDisplayMetrics2(context, "context").heightPixels)
            .builder()
        mSplashAd = WMAdSplashad()
        mSplashAd?.load(slot, SplashAdListenerAdapter(this, loadAd))
    }

    /**
     * Destroys the loaded ad and drops it; afterwards isReady() is false and show() shows
     * nothing.
     */
    override fun destroy() {
        mSplashAd?.destroy()
        mSplashAd = null
    }

    override fun show() {
        val group = container
        if (group != null) {
            mSplashAd?.show(group)
        }
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${tag}___isReady=" + mSplashAd?.isReady, loadAd)
        // Reads isReady from the ad object; a null ad gives false rather than throwing.
        return mSplashAd != null && mSplashAd!!.isReady && mSplashAd != null
    }

    override fun sendWinNotice(data: BinddingData, winner: BinddingData) {
        // Both notices send null info, so no price reaches the WM ad.
        mSplashAd?.sendWinNotificationWithInfo(null)
    }

    override fun sendLossNotice(data: BinddingData) {
        mSplashAd?.sendLossNotificationWithInfo(null)
    }
}
