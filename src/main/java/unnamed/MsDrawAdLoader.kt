/*
 * Loads one Meishu draw ad for a LoadAd and sends bidding results for it. loadDrawAd stores the
 * Activity and LoadAd, builds an auto-rendering slot, and starts a DrawAdEventLoader that reports
 * to MsDrawAdLoadListener. drawAd is set from outside through the companion's setDrawAd. The win
 * and loss notices are sent through drawAd, so they do nothing while it is null. destroy releases
 * the event loader.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import com.meishu.sdk.core.ad.MsAdSlot
import com.meishu.sdk.core.ad.draw.DrawAdEventLoader
import com.meishu.sdk.core.ad.draw.IDrawAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

import java.util.HashMap

internal class MsDrawAdLoader(loadCallback: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {

    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = loadCallback
    private var activity: Activity? = null
    internal val logTag = "loadDrawAd___Ms"
    internal var drawAd: IDrawAd? = null
    private var drawLoader: DrawAdEventLoader? = null

    fun loadDrawAd(context: Context, loadAd: LoadAd) {
        // The context must be an Activity, because any other Context makes this cast throw a
        // ClassCastException.
        activity = context as Activity
        setLoadAd(loadAd)
        val slot: MsAdSlot = MsAdSlot.Builder()
            .setPid(loadAd.codeId ?: "")
            .setAutoRender(true)
            .build()
        drawLoader = DrawAdEventLoader(context, slot, MsDrawAdLoadListener(this, loadAd))
        drawLoader?.loadAd()
    }

    /**
     * Clears the loader reference so that a second destroy does nothing.
     */
    override fun destroy() {
        drawLoader?.destroy()
        drawLoader = null
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun show() {

    }

    override fun sendLossNotice(selfData: BinddingData) {
        // The loss notice carries the price resolved from selfData as winPrice, together with
        // fixed lossReason and adnId values.
        val jsonObj = HashMap<String?, Any?>()
        jsonObj["winPrice"] = resolvePrice(selfData)
        jsonObj["lossReason"] = 10001
        jsonObj["adnId"] = 2
        drawAd?.sendLossNotification(jsonObj)
    }

    override fun sendWinNotice(selfData: BinddingData, loseData: BinddingData) {
        val jsonObj = HashMap<String?, Any?>()
        // The win notice pairs this ad's resolved price with the highest losing price from
        // loseData.
        jsonObj["expectCostPrice"] = resolvePrice(selfData)
        jsonObj["highestLossPrice"] = resolvePrice(loseData)
        drawAd?.sendWinNotification(jsonObj)
    }

    // Accessors used by the draw ad listener
    companion object {
        @JvmStatic
        fun getLogTag(loader: MsDrawAdLoader): String = loader.logTag

        /**
         * Returns the same logTag as getLogTag.
         */
        @JvmStatic
        fun getTag(loader: MsDrawAdLoader): String = loader.logTag

        @JvmStatic
        fun setDrawAd(loader: MsDrawAdLoader, drawAd: IDrawAd?) {
            loader.drawAd = drawAd
        }
    }
}
