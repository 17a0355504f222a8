/*
 * Loads one splash ad sized to the screen through the Meishu SDK's SplashAdEventLoader, using
 * SplashAdLoadCallback, and keeps the resulting ISplashAd for showing and bid notices. The
 * companion exposes the tag, the listener and splashAd to outside callers. isReady turns true once
 * splashAd is set, show draws it into container, and destroy releases the event loader and clears
 * the ad.
 */
package unnamed

import android.content.Context

import com.meishu.sdk.core.ad.MsAdSlot
import com.meishu.sdk.core.ad.splash.ISplashAd
import com.meishu.sdk.core.ad.splash.SplashAdEventLoader
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class SplashAdLoader(val listener: LoadResultCallback) : BaseAdController() {
    private var eventLoader: SplashAdEventLoader? = null
    var tag = "loadSplash___Ms"
    var splashAd: ISplashAd? = null
    private var context: Context? = null

    fun loadSplashAd(context: Context, mAdLoad: LoadAd) {
        this.context = context
        loadAd = mAdLoad
        val splashAdSlot: MsAdSlot =
            MsAdSlot.Builder().setPid(mAdLoad.codeId ?: "").setFetchCount(1)
                .setWidth(AdUtils.getScreenWidthPx(context))
                .setHeight(context.resources.displayMetrics.heightPixels).setIsHideSkipBtn(false)
                .build()
        eventLoader = SplashAdEventLoader(context, splashAdSlot, SplashAdLoadCallback(this), 5000)
        eventLoader?.loadAd()
    }

    override fun sendLossNotice(binddingData: BinddingData) {
        // Sends the winning price with fixed lossReason and adnId values; nothing is sent while
        // splashAd is null.
        splashAd?.sendLossNotification(HashMap<String, Any>().apply {
            put("winPrice", resolvePrice(binddingData))
            put("lossReason", 10001)
            put("adnId", 2)
        })
    }

    override fun sendWinNotice(binddingData: BinddingData, topOneBindingData: BinddingData) {
        // Sends this loader's resolved price as the expected cost and the top bidder's price as
        // the highest loss price.
        splashAd?.sendWinNotification(HashMap<String, Any>().apply {
            put("expectCostPrice", resolvePrice(binddingData))
            put("highestLossPrice", resolvePrice(topOneBindingData))
        })
    }

    companion object {
        @JvmStatic
        fun getTag(loader: SplashAdLoader): String = loader.tag

        @JvmStatic
        fun getLoadListener(loader: SplashAdLoader): LoadResultCallback = loader.listener

        @JvmStatic
        fun getSplashAd(loader: SplashAdLoader): ISplashAd? = loader.splashAd

        @JvmStatic
        fun setSplashAd(loader: SplashAdLoader, splashAd: ISplashAd?) {
            loader.splashAd = splashAd
        }
    }

    override fun destroy() {
        eventLoader?.destroy()
        // Both references are cleared, so isReady returns false after destroy.
        eventLoader = null
        splashAd = null
    }

    override fun isReady(): Boolean {
        return splashAd != null
    }

    override fun show() {
        // Nothing happens without a container; splashAd!! throws if show runs before an ad is set,
        // so isReady should be checked first.
        if (container != null) {
            splashAd!!.showAd(container)
        }
    }
}
