/*
 * Builds a native express feed request for a LoadAd slot and holds the WMAdNativeExpress built
 * from it. A TalnobexFeedAdListener on that object reports back to this adapter. adView is not
 * assigned here, but destroy clears it together with the ad.
 */
package unnamed

import android.content.Context
import android.util.Pair
import android.view.View
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import com.talnobex.appsdkdex.ads.WMAdNativeExpress
import com.talnobex.common.bean.WMAdSlot

class TalnobexFeedAdapter(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = mLoadCallBack
    val logPrefix: String = "loadFeed___WM"
    private var context: Context? = null
    internal var nativeExpressAd: WMAdNativeExpress? = null
    var adView: View? = null
    fun loadAd(context: Context, loadAd: LoadAd) {
        this.context = context
        setLoadAd(loadAd)
        // A missing width or height is sent to setAdSize as 0.
        val request = WMAdSlot.Builder()
            .setSlotId(loadAd.codeId) // 代码位Id
            .setAdSize(loadAd.width?:0, loadAd.height?:0)
            .builder()
        nativeExpressAd = WMAdNativeExpress(request, TalnobexFeedAdListener(this, loadAd))
    }

    override fun show() {

    }

    override fun isReady(): Boolean {
        return true
    }

    override fun sendLossNotice(data: BinddingData) {
        // Loss and win notices carry null info rather than a price.
        nativeExpressAd?.sendLossNotificationWithInfo(null)

    }

    override fun sendWinNotice(lossAd: BinddingData, winAd: BinddingData) {
        nativeExpressAd?.sendWinNotificationWithInfo(null)

    }


    // Destroys the ad and drops the references
    override fun destroy() {
        nativeExpressAd?.destroy()
        nativeExpressAd = null
        adView = null
    }

}
