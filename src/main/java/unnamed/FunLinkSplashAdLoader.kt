/*
 * Loads a FunLink splash ad through FLSpread and shows it in the controller's container. load
 * builds the spread with the slot's codeId and two listeners that receive this loader, then
 * requests it. This class only ever clears spreadAd, yet isReady and show both read it. destroy
 * drops both references, so the loader must be loaded again before use.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.fl.saas.adx.api.FLSpread
import com.fl.saas.adx.base.interfaces.SpreadLoadListener
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class FunLinkSplashAdLoader(
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)
) : BaseAdController() {
    private var spread: FLSpread? = null
    internal var spreadAd: SpreadLoadListener.SpreadAd? = null
    private var activity: Activity? = null

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logTag}___isReady=${spreadAd?.isAdReady()}", loadAd)
        return spreadAd?.isAdReady() == true && spreadAd != null
    }

    override fun show() {
        if (container != null && spreadAd != null) {
            // show does nothing while either the container or spreadAd is still null.
            spreadAd?.show(container!!)
        }
    }

    override fun destroy() {
        spread?.destroy()
        spread = null
        spreadAd = null
    }


    internal val logTag: String = "loadSplash___FunLink"

    fun load(context: Context, loadAd: LoadAd) {
        // The cast throws ClassCastException if the context is not an Activity.
        activity = context as Activity
        this.loadAd = loadAd
        spread = FLSpread.Builder(activity)
            .setKey(loadAd.codeId)
            .setSpreadLoadListener(SpreadLoadCallback(this, loadAd))
            .setSpreadListener(FlSplashListener(this, loadAd))
            .build()
        spread?.requestSpread()

    }

    override fun sendLossNotice(binddingData: BinddingData) {
        // A lost bid reports false with the resolved price, and passes 0 where sendWinNotice
        // passes the losing price.
        spread?.biddingResultUpload(false, resolvePrice(binddingData), 0)

    }

    override fun sendWinNotice(expectCostPriceData: BinddingData, losePriceData: BinddingData) {
        spread?.biddingResultUpload(
            true,
            resolvePrice(expectCostPriceData),
            resolvePrice(losePriceData)
        )
    }
}
