/*
 * Wraps one SAAdInterstitial created for the host activity and the slot codeId. loadAd attaches an
 * InterstitialAdCallback bound to this adapter and the LoadAd, then calls load. Both bid notices
 * call doBiding with a win flag and a resolved price. destroy clears the ad, so isReady returns
 * false afterwards.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.selvavio.sa.api.SAAdInterstitial
import com.selvavio.sa.api.SAAdManager
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class SaInterstitialAdapter(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = mLoadCallBack
    val logPrefix: String = "loadInterstitial___ZC"
    private var hostActivity: Activity? = null
    var interstitialAd: SAAdInterstitial? = null
    fun loadAd(context: Context, loadAd: LoadAd) {
        hostActivity = context as Activity
        this.loadAd = loadAd
        interstitialAd = SAAdManager.createInterstitialAd(
            hostActivity,
            loadAd.codeId
        )
        interstitialAd?.setADListener(InterstitialAdCallback(this, loadAd))
        interstitialAd?.load()
    }

    // Shows the loaded ad on the current activity
    override fun show() {
        activity?.also {
            interstitialAd?.show(it)
        }
    }

    override fun isReady(): Boolean {
        // Readiness only checks that the ad object exists, not that its load has finished.
        return interstitialAd != null
    }

    override fun sendLossNotice(data: BinddingData) {
        interstitialAd?.doBiding(false, resolvePrice(data))
    }

    override fun sendWinNotice(lossAd: BinddingData, winAd: BinddingData) {
        // A win sends true with winAd's price; a loss sends false with the price from the given
        // data.
        interstitialAd?.doBiding(true, resolvePrice(winAd))
    }

    // Destroys the ad and drops the reference
    override fun destroy() {
        interstitialAd?.destroy()
        interstitialAd = null
    }
}
