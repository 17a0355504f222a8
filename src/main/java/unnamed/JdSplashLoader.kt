/*
 * Builds a full-screen JD splash slot for an Activity context and starts loading it with a
 * JdSplashListener bound to this loader and its LoadAd. show attaches adView to the container.
 * destroy releases the SDK object and drops the view.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.View
import com.jd.ad.sdk.dl.model.JADSlot
import com.jd.ad.sdk.splash.JADSplash
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Jd 开屏
 */
class JdSplashLoader(mLoadCallBack: (Pair<Boolean, BaseAdController?>) -> Unit) :
    BaseAdController() {

    var splashAd: JADSplash? = null

    var adView: View? = null

    private var activity: Activity? = null

    val loadCallback: ((Pair<Boolean, BaseAdController?>) -> Unit)? =
        mLoadCallBack

    val tag = "loadSplash___JD"


    fun load(context: Context, loadAd: LoadAd) {
        // Throws ClassCastException if the context is not an Activity; the cast happens before any
        // SDK object is created.
        this.activity = context as Activity


        this.loadAd = loadAd

        // The slot size is the screen width and height in dp, as reported by AdUtils.
        val slot = JADSlot.Builder()
            .setSlotID(loadAd.codeId)
            .setSize(
                AdUtils.getScreenWidthDp(context),
                AdUtils.getScreenHeightDp(context)
            )
            .setTolerateTime(3.5f)
            .setSkipTime(5)
            .setSkipButtonHidden(false)
            .build()
        splashAd = JADSplash(context, slot)
        splashAd?.loadAd(JdSplashListener(this, loadAd))
        splashAd?.preloadAd()
    }

    override fun sendLossNotice(data: BinddingData) {

    }

    override fun sendWinNotice(data: BinddingData, winnerData: BinddingData) {

    }

    override fun destroy() {
        splashAd?.destroy()
        splashAd = null
        adView = null
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun show() {
        container?.addView(adView)
    }

}
