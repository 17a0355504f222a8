/*
 * Loads a full-screen template splash ad from DMAdSdk, passes bidding outcomes to it, and shows it
 * in container. loadSplashAd hands this loader to DomobSplashListener. isReady, show and the
 * bidding notices all act on splashAd and do nothing while it is null. destroy releases splashAd
 * and sets it to null.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.bririvan.sdk.common.code.DMAdBiddingCode
import com.bririvan.sdk.common.config.DMAdConfig
import com.bririvan.sdk.platform.DMAdSdk
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class DomobSplashAdLoader(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) : BaseAdController() {

    var splashAd: DMTemplateAd? = null
    private var context: Context? = null
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = mLoadCallBack
    var logTag = "loadSplash___DM"

    override fun sendWinNotice(biddingData: BinddingData, upperBindingData: BinddingData) {
        // A win reports the upper bidder's price.
        splashAd?.biddingSuccess(resolvePrice(upperBindingData))
    }

    override fun sendLossNotice(biddingData: BinddingData) {
        // A loss reports this bid's own price, with code UNKNOWN.
        splashAd?.biddingFailed(resolvePrice(biddingData), DMAdBiddingCode.UNKNOWN)
    }

    /**
     * 加载开屏广告
     */
    fun loadSplashAd(context: Context, loadAd: LoadAd) {
        this.context = context as Activity
        this.loadAd = loadAd
        // The template is sized to the full screen in dp, and loadAd.appId is used as the request
        // id.
        val adConfig = DMAdConfig()
            .setRequestId(loadAd.appId)
            .setTemplateViewSize(
                AdUtils.getScreenWidthDp(context),
                AdUtils.getScreenHeightDp(context)
            )
            .setCodeId(loadAd.codeId)
        val splashListener = DomobSplashListener(this, loadAd)
        DMAdSdk.getInstance().loadSplashAdTemplate(context, adConfig, splashListener)
    }

    override fun destroy() {
        splashAd?.destroy()
        splashAd = null
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logTag}___isReady=${splashAd?.isReady}", loadAd)
        // Returns true only when splashAd is set and reports isReady. Before load, or after
        // destroy, it returns false.
        return splashAd != null && splashAd!!.isReady && splashAd != null
    }

    override fun show() {
        // Nothing is shown when container or splashAd is null.
        container?.let {
            splashAd?.showSplashAd(it)
        }
    }
}
