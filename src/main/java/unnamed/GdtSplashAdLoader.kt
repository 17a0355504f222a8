/*
 * Wraps one GDT SplashAD for a bidding slot. loadAd builds the ad with a SplashAdCallback bound to
 * this loader and fetches it without showing it. isReady reports the ad's validity, and show
 * renders it into the container returned by getContainer. The win and loss notices pass bid prices
 * to the same ad as maps. Before loadAd or after destroy, splashAd is null and these calls do
 * nothing.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.qq.e.ads.splash.SplashAD
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class GdtSplashAdLoader(
    val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit
) : BaseAdController() {

    var splashAd: SplashAD? = null
    private var context: Context? = null
    val logTag = "loadSplash___GDT"
    var lost: Boolean? = false

    /**
     * Only the reference is dropped; nothing is called on the SplashAD itself.
     */
    override fun destroy() {
        splashAd = null
    }

    override fun sendLossNotice(data: BinddingData) {
        hashMapOf<String, Any>().also {
            it["winPrice"] = resolvePrice(data)
            // Because lost is nullable, only an explicit true gives 1; false and null both give 2.
            it["lossReason"] = if (lost == true) 1 else 2
            // A GDT winner gives 2 when bindingType is 1 and 1 otherwise, and any other source
            // gives 4. For example, a GDT winner with bindingType 3 sends 1.
            it["adnId"] = if (data.mAdLoad?.adSource?.code == SdkEnum.TYPE_GDT.code) {
                if (data.mAdLoad?.bindingType == 1) 2 else 1
            } else {
                4
            }
        }.let {
            splashAd?.sendLossNotification(it)
        }
    }

    override fun sendWinNotice(data: BinddingData, maxData: BinddingData) {
        hashMapOf<String, Any>().also {
            it["expectCostPrice"] = resolvePrice(data)
            it["highestLossPrice"] = resolvePrice(maxData)
        }.let {
            splashAd?.sendWinNotification(it)
        }
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        this.context = context
        this.loadAd?.let {
            val ad = SplashAD(context, it.codeId, SplashAdCallback(this, loadAd))
            splashAd = ad
            // This only fetches the ad. It is shown later from show(), once a container is
            // available.
            ad.fetchAdOnly()
        }
    }

    override fun isReady(): Boolean {
        "${logTag}___isReady=${splashAd?.isValid}".logWarnWithLoadAd(loadAd)
        return splashAd?.isValid == true && splashAd != null
    }

    override fun show() {
        getContainer()?.let {
            splashAd?.showAd(it)
        }
    }

}
