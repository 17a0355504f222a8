/*
 * Loads and shows a splash ad through SAAdManager for one LoadAd. loadAd creates the splash,
 * attaches a StarsSplashListener bound to this loader and starts loading. show then renders into
 * the container from getContainer, and both bid notices go through doBiding.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.selvavio.sa.api.SAAdManager
import com.selvavio.sa.api.SAAdSplash
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 开屏广告
 */
class StarsSplashLoader internal constructor(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {

    private var activity: Activity? = null
    val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit = mLoadCallBack
    val logTag = "loadSplash___ZC"
    internal var splashAd: SAAdSplash? = null

    override fun destroy() {
        splashAd?.destroy()
        splashAd = null
    }

    override fun isReady(): Boolean {
        return splashAd != null
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        // The context must be an Activity; any other type makes the cast throw ClassCastException.
        activity = context as Activity
        setLoadAd(loadAd)
        splashAd = SAAdManager.createSplashAd(activity, null, loadAd.codeId)
        splashAd?.setADListener(StarsSplashListener(this, loadAd))
        splashAd?.load()
    }

    override fun sendLossNotice(data: BinddingData) {
        splashAd?.doBiding(false, resolvePrice(data))
    }

    override fun sendWinNotice(data1: BinddingData, data2: BinddingData) {
        // A win reports the price resolved from the second bid data.
        splashAd?.doBiding(true, resolvePrice(data2))
    }


    override fun show() {
        // Nothing is shown when no container is set.
        getContainer()?.let {
            splashAd?.show(activity, it)
        }

    }
}
