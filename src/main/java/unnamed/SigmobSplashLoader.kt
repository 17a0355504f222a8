/*
 * Adapts a Sigmob splash ad to the BaseAdController contract and reports bidding results to
 * Sigmob. Until loadSplashAd has created splashAd with a SigmobSplashListener, isReady returns
 * false, and show and both notices do nothing. show also needs a container from the base class.
 * Load results reach loadCallback through the listener, which reads splashAd and logTag via the
 * companion accessors.
 */
package unnamed

import android.content.Context
import android.util.Pair

import com.sigmob.windad.Splash.WindSplashAD
import com.sigmob.windad.Splash.WindSplashAdRequest
import com.sigmob.windad.WindAdBiddingLossReason
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

import java.util.HashMap

/**
 * Holds one Sigmob splash ad. loadSplashAd requests it, show() shows it in the container, and
 * destroy() destroys it.
 */
internal class SigmobSplashLoader(loadCallback: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {
    private var splashAd: WindSplashAD? = null
    private var context: Context? = null
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = loadCallback
    private val logTag = "loadSplash___Sigmob"
    fun loadSplashAd(context: Context, loadAd: LoadAd) {
        this.context = context
        setLoadAd(loadAd)
        // This uses the LoadAd just stored by setLoadAd; if getLoadAd returns null, no request is
        // made.
        getLoadAd()?.let { ad ->
            val request = WindSplashAdRequest(ad.codeId, "", null)
            request.setDisableAutoHideAd(true)
            request.setFetchDelay(5)
            splashAd = WindSplashAD(request, SigmobSplashListener(this, loadAd))
            splashAd?.loadAd()
        }
    }

    override fun destroy() {
        splashAd?.destroy()
        splashAd = null
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logTag}___isReady=${splashAd?.isReady}", getLoadAd())
        // This is false whenever splashAd is null or not yet ready.
        return splashAd?.isReady == true && splashAd != null
    }

    override fun show() {
        // Without a container, the ad is not shown and no error is raised.
        getContainer()?.let {
            splashAd?.show(it)
        }
    }

    override fun sendWinNotice(selfData: BinddingData, loseData: BinddingData) {
        val jsonObj = HashMap<String?, Any?>()
        // The win notice sends this ad's price and the highest losing price, both in CNY.
        jsonObj["AUCTION_PRICE"] = resolvePrice(selfData)
        jsonObj["HIGHEST_LOSS_PRICE"] = resolvePrice(loseData)
        jsonObj["CURRENCY"] = "CNY"
        splashAd?.sendWinNotificationWithInfo(jsonObj)
    }

    override fun sendLossNotice(highestLoseData: BinddingData) {
        val jsonObj = HashMap<String?, Any?>()
        jsonObj["AUCTION_PRICE"] = resolvePrice(highestLoseData)
        jsonObj["CURRENCY"] = "CNY"
        // Every loss is reported as a low-price loss, whatever the actual cause.
        jsonObj["LOSS_REASON"] = WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode()
        val loadAd = highestLoseData.mAdLoad
        // The winner's ad source code decides ADN_ID below, and a null source falls through to the
        // else branch.
        val code = loadAd?.adSource?.code
        // Map the winning ad source to its ADN id
        when {
            // CSJ and GroMore winners share ADN_ID "2".
            code == SdkEnum.TYPE_CSJ.code || code == SdkEnum.TYPE_CSJ_GroMore.code -> {
                jsonObj["ADN_ID"] = "2"
            }
            code == SdkEnum.TYPE_GDT.code -> {
                jsonObj["ADN_ID"] = "3"
            }
            code == SdkEnum.TYPE_KS.code -> {
                jsonObj["ADN_ID"] = "4";
            }
            code == SdkEnum.TYPE_BD.code -> {
                jsonObj["ADN_ID"] = "5";
            }
            code == SdkEnum.TYPE_SigMob.code -> {
                jsonObj["ADN_ID"] = "1";
            }
            else -> {
                // Any source not listed above, including a missing one, is sent as "10001".
                jsonObj["ADN_ID"] = "10001";
            }
        }
        splashAd?.sendLossNotificationWithInfo(jsonObj)
    }

    // Accessors used by the splash listener
    companion object {
        @JvmStatic
        fun getSplashAd(loader: SigmobSplashLoader): WindSplashAD? = loader.splashAd

        @JvmStatic
        fun getLogTag(loader: SigmobSplashLoader): String = loader.logTag
    }
}
