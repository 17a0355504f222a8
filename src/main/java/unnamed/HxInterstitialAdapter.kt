/*
 * Wraps an HXInterstitialAd. loadAd2 builds the request from the LoadAd's slot id and mute flag,
 * attaches an HxInterstitialLoadListener and starts loading. Bid results go back through win or
 * loss, with prices from resolvePrice. show uses the inherited activity, not the context stored at
 * load.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.huanxiao.sdk.api.interstitial.HXInterstitialAd
import com.huanxiao.sdk.api.interstitial.HXInterstitialAdRequest
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class HxInterstitialAdapter(
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)) : BaseAdController()  {
    var interstitialAd: HXInterstitialAd? = null
    private var context: Context? = null
    val logTag = "loadInterstitial___HX"

    fun loadAd2(context: Context, loadAd2: LoadAd) {
        this.context = context
        this.loadAd = loadAd2

        val builder = HXInterstitialAdRequest.Builder()
            .setSlotId(loadAd2.codeId)
            .setMute(loadAd?.videoMuted == 1)
        interstitialAd = HXInterstitialAd(
            context,
            builder.build(),
            HxInterstitialLoadListener(this, loadAd2)
        )

        interstitialAd?.loadAd()
    }

    override fun sendLossNotice(bindData: BinddingData) {
        interstitialAd?.loss(resolvePrice(bindData))
    }

    override fun sendWinNotice(loserBind: BinddingData, winnerBind: BinddingData) {
        // Only the winner's price is reported; the loser bind data is not used.
        interstitialAd?.win(resolvePrice(winnerBind))
    }

    companion object {
        @JvmStatic
        fun getLogTag(adapter: HxInterstitialAdapter): String = adapter.logTag
    }

    override fun destroy() {
        interstitialAd?.destroy()
        interstitialAd = null
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logTag}___isReady=${interstitialAd?.isReady()}", loadAd)
        return interstitialAd?.isReady() == true && interstitialAd != null
    }

    override fun show() {
        // If no activity is set, the call does nothing.
        activity?.let {
            interstitialAd?.showAd(it)
        }
    }
}
