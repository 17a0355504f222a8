/*
 * Adapts a Milavex SplashAd to the BaseAdController contract. load builds a full-screen request,
 * and MilavexSplashListener reports the load result. The controller then checks isReady, shows the
 * ad into the container, sends bidding notices tagged with the same thirdMediation value, and
 * destroys the ad.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.milavex.sdk.api.AdRequest
import com.milavex.sdk.api.SplashAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * loadCallback receives a Pair of a success flag and this controller.
 */
class MilavexSplashAdapter(
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)
) : BaseAdController() {

    internal var splashAd: SplashAd? = null
    private var context: Context? = null
    internal var tag = "loadSplash___Milavex"


    /**
     * Results arrive through MilavexSplashListener, which gets this adapter and loadAd.
     */
    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        this.context = context
        // Width comes from AdUtils.getScreenWidthPx and height from the display metrics'
        // heightPixels, so the request covers the whole screen.
        val adRequest =
            AdRequest.Builder()
                .setCodeId(loadAd.codeId).setWidth(AdUtils.getScreenWidthPx(context))
                .setHeight(context.resources.displayMetrics.heightPixels)
                .setExtOption(HashMap())
                .build()
        splashAd = SplashAd(adRequest, MilavexSplashListener(this, loadAd), 5000)
        splashAd?.loadAd()
    }

    override fun sendLossNotice(binddingData: BinddingData) {
        val param: MutableMap<String, Any> = HashMap()
        param["winPrice"] =
            resolvePrice(binddingData)
        // The same thirdMediation value is sent with both loss and win notices.
        param["thirdMediation"] = "Tosin_AD"
        splashAd?.sendLossNotification(param)
    }

    override fun sendWinNotice(binddingData: BinddingData, currentBinding: BinddingData) {
        val param: MutableMap<String, Any> = java.util.HashMap()
        param["expectCostPrice"] =
            resolvePrice(binddingData)
        param["highestLossPrice"] = resolvePrice(currentBinding)
        param["thirdMediation"] = "Tosin_AD"
        splashAd?.sendWinNotification(param)
    }

    override fun destroy() {
        splashAd?.destroyAd()
        // Clearing the field makes isReady false and turns later show and notice calls into
        // no-ops.
        splashAd = null
    }


    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${tag}___isReady=${splashAd?.isReady ?: false}", loadAd)
        // Ready only when the ad exists and the SDK reports isReady true; a null isReady counts as
        // not ready.
        return splashAd != null && splashAd?.isReady == true && splashAd != null
    }

    override fun show() {
        // Passes the container as set on the base controller; if the ad was destroyed, nothing
        // happens.
        splashAd?.showAd(container)
    }
}
