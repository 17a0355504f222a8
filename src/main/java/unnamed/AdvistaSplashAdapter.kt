/*
 * Wraps an AdVista splash ad the same way as the interstitial adapter, but loads through
 * loadSplashAd with a TemplateAdListenerAdapter. That listener receives this adapter and is
 * expected to store templateAd. Readiness, showing and teardown all go through templateAd's
 * controller proxy, and showing also needs the inherited container.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import com.zenvero.advista.mob.ad.TemplateAd
import com.zenvero.advista.sdk.AdLoadParams
import com.zenvero.advista.sdk.AdvistaSdk
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

// Splash adapter for AdVista
class AdvistaSplashAdapter(val loadCallback: Function1<Pair<Boolean, BaseAdController>, Unit>) : BaseAdController() {

    private var activity: Activity? = null
    internal var templateAd: TemplateAd? = null
    internal var logTag = "loadSplash___AdVista"

    override fun sendWinNotice(local: BinddingData?, other: BinddingData?) {
    }

    override fun sendLossNotice(local: BinddingData?) {
    }

    fun load(activityC: Context, loadAd: LoadAd) {
        // A context that is not an Activity makes this cast throw ClassCastException.
        activity = activityC as Activity
        this.loadAd = loadAd
        // Example: videoMuted 1 mutes the ad, while 0 or a null LoadAd does not; a null
        // enableShake is sent as false.
        val adParams = AdLoadParams.Builder()
            .setSposId(loadAd.codeId)
            .setMute(this.loadAd?.videoMuted == 1)
            .setShakeButton(this.loadAd?.enableShake ?: false)
            .setLoadTimeOut(5000)
            .build()
        AdvistaSdk.getInstance().loadSplashAd(activity, adParams, TemplateAdListenerAdapter(this, loadAd))
    }

    override fun destroy() {
        // closeAd() runs before the reference is cleared, so a later isReady() returns false until
        // another load stores an ad.
        templateAd?.adControllerProxy?.closeAd()
        templateAd = null
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logTag}___isReady=${templateAd?.adControllerProxy?.isReady()}", loadAd)
        return templateAd?.adControllerProxy?.isReady() == true && templateAd != null
    }

    override fun show() {
        // The splash needs a container. With none set, nothing is shown.
        container?.let {
            templateAd?.adControllerProxy?.showAd(it)
        }
    }
}
