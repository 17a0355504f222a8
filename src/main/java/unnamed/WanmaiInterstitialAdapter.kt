/*
 * Drives a WMAdInterstitial. load stores the context and loadAd, builds a full-screen WMAdSlot,
 * creates the ad with a TalnobexInterstitialListener and starts loading. isReady, show and destroy
 * act on that same wmAd, and after destroy clears it the safe calls do nothing.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import com.talnobex.appsdkdex.ads.WMAdInterstitial
import com.talnobex.common.bean.WMAdSlot

/**
 * Wraps one WMAdInterstitial; TalnobexInterstitialListener reports load results through
 * loadCallback.
 */
class WanmaiInterstitialAdapter(mLoadCallBack: (Pair<Boolean, BaseAdController?>) -> Unit) : BaseAdController() {
    val loadCallback = mLoadCallBack
    var logTag = "loadInterstitial___WM"
    var wmAd: WMAdInterstitial? = null
    private var context: Context? = null
    override fun destroy() {
        wmAd?.destroy()
        wmAd = null
    }

    fun load(context: Context, loadAd: LoadAd) {
        this.context = context
        this.loadAd = loadAd
        // Muted when videoMuted is 1 (0 plays sound). The slot is sized to the full screen width
        // and height.
        val wmAdSlot = WMAdSlot.Builder().setSlotId(loadAd.codeId).setMuted(this.loadAd?.videoMuted == 1).setAdSize(AdUtils.getScreenWidthPx(context), DisplayMetricsUtil.getDisplayMetrics2(context, "context").heightPixels).builder()
        wmAd = WMAdInterstitial(wmAdSlot, TalnobexInterstitialListener(this, loadAd))
        wmAd?.load()
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logTag}___isReady=${wmAd?.isReady}", loadAd)
        // Returns false before load and after destroy, because wmAd is null then.
        return wmAd != null && wmAd!!.isReady && wmAd != null
    }

    override fun show() {
        wmAd?.show(activity)
    }

    override fun sendLossNotice(data: BinddingData) {
        // Both bid notices pass null info, so no price or winner data reaches the SDK; the
        // BinddingData arguments are never read.
        wmAd?.sendLossNotificationWithInfo(null)
    }

    override fun sendWinNotice(current: BinddingData, next: BinddingData) {
        wmAd?.sendWinNotificationWithInfo(null)
    }
}
