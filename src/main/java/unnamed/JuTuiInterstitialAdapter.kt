/*
 * Loads one interstitial ad for a LoadAd slot and serves it through the BaseAdController contract.
 * loadAd stores the context and the LoadAd, builds a JuTuiAdSlot from codeId, and starts loading
 * with a JuTuiInterstitialAdListener that reports back to this adapter. Readiness comes from the
 * ad's isValid flag. Bid results reach the network only through biddingData.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.jutui.ads.core.JuTuiAdSlot
import com.jutui.ads.core.interstitial.JuTuiInterstitialAd
import com.jutui.ads.core.modle.IJuTuiBiddingAdData
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class JuTuiInterstitialAdapter(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = mLoadCallBack
    val logPrefix: String = "loadInterstitial___JuT"
    /**
     * Both bid notices do nothing while this is null.
     */
    internal var biddingData: IJuTuiBiddingAdData? = null
    private var context: Context? = null
    private var interstitialAd: JuTuiInterstitialAd? = null
    fun loadAd(context: Context, loadAd: LoadAd) {
        this.context = context
        this.loadAd = loadAd
        val mIdSlot = JuTuiAdSlot.Builder()
            .setSlotId(loadAd.codeId).setAdType(2)
            .build()
        interstitialAd = JuTuiInterstitialAd(context, mIdSlot, JuTuiInterstitialAdListener(this, loadAd))
        interstitialAd?.loadAd()
    }

    // Shows the loaded ad on the current activity
    override fun show() {
        activity?.also {
            interstitialAd?.show(it)
        }
    }

    override fun isReady(): Boolean {
        AdUtils.logWarn(logPrefix+"___isReady="+interstitialAd?.isValid, loadAd)
        // True only for a non-null ad whose isValid is true; a null isValid counts as not ready.
        return interstitialAd != null && interstitialAd?.isValid == true && interstitialAd != null
    }

    override fun sendLossNotice(data: BinddingData) {
        biddingData?.notifyLoss(resolvePrice(data), IJuTuiBiddingAdData.LOSS_REASON.PRICE_FILTER,"")
    }

    override fun sendWinNotice(lossAd: BinddingData, winAd: BinddingData) {
        // The price passed to notifyWin is resolved from lossAd.
        biddingData?.notifyWin(resolvePrice(lossAd))
    }

    // Destroys the ad and drops the reference
    override fun destroy() {
        interstitialAd?.destroy()
        interstitialAd = null
    }
}
