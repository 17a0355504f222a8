/*
 * Wraps a TapAd splash request as a BaseAdController. load() keeps the context and LoadAd, creates
 * a native loader, and sends a splash request whose result goes to a TapSplashAdListener. splashAd
 * is public and also reachable through static companion accessors, so code outside the class can
 * set or read the loaded ad. isReady(), show() and destroy() all act on that field.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.tapsdk.tapad.AdRequest
import com.tapsdk.tapad.TapAdManager
import com.tapsdk.tapad.TapAdNative
import com.tapsdk.tapad.TapSplashAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Loads a TapAd splash; the ad is shown by show() and disposed by destroy().
 */
class TapSplashLoader (
    mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit
): BaseAdController() {
    val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit =mLoadCallBack
    val logTag: String = "loadSplash___TapTap"
    private var adNative: TapAdNative? = null
    var splashAd: TapSplashAd? = null
    private var context: Context? = null
     fun load(contextActivity: Context, loadAd: LoadAd){
        this.context = contextActivity
        this.setLoadAd(loadAd)
        this.adNative = TapAdManager.get().createAdNative(contextActivity)
        // A null codeId falls back to space id 0; the accepted view size is the screen width by
        // the display height, both in pixels.
        val adRequest = AdRequest.Builder().withSpaceId(loadAd.codeId?.toLong()?:0).withExpressViewAcceptedSize(AdUtils.getScreenWidthPx(contextActivity), DisplayMetricsUtil.getDisplayMetrics2(contextActivity,"context").heightPixels).build()
        adNative?.loadSplashAd(adRequest, TapSplashAdListener(this, loadAd))
    }

    override fun sendLossNotice(data: BinddingData) {        // TapAd不在此回调中进行竞价相关处理
    }

    override fun sendWinNotice(
        winData: BinddingData,
        lossData: BinddingData
    ) {

    }

    override fun destroy() {
        // Clearing the field after dispose makes isReady() return false and turns a later show()
        // into a no-op.
        splashAd?.dispose()
        splashAd = null
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logTag}___isReady="+(splashAd?.isValid),loadAd)
        // A missing ad, or a null isValid, counts as not ready.
        return splashAd?.isValid == true && splashAd != null
    }

    companion object {
        @JvmStatic
        fun getTag(loader: TapSplashLoader): String = loader.logTag

        @JvmStatic
        fun getLogTag(loader: TapSplashLoader): String = loader.logTag

        @JvmStatic
        fun getSplashAd(loader: TapSplashLoader): TapSplashAd? = loader.splashAd

        @JvmStatic
        fun setSplashAd(loader: TapSplashLoader, splashAd: TapSplashAd?) {
            loader.splashAd = splashAd
        }
    }

    override fun show() {
        // Nothing is shown until a container has been set.
        container?.let {
            splashAd?.show(it)
        }
    }

}
