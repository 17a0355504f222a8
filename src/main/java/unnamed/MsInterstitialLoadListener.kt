/*
 * Drives a Meishu interstitial load for MsInterstitialAd in two stages. onLoadSuccess only stores
 * the ad and its price as ecpm. onRenderSuccess attaches the interaction callback and reports
 * success through loadCallback.
 */
package unnamed

import android.util.Pair
import com.meishu.sdk.core.ad.interstitial.InterstitialAd
import com.meishu.sdk.core.ad.interstitial.InterstitialAdLoadListener
import com.meishu.sdk.core.utils.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

// ============================================================
// Load结果回调
// ============================================================

class MsInterstitialLoadListener(
    private val owner: MsInterstitialAd,
    private val loadAd: LoadAd
) : InterstitialAdLoadListener {
    /**
     * Set once rendering succeeds and never reset, so each listener instance serves a single load.
     */
    private var rendered = false

    /**
     * A failure before render success ends the load through loadCallback; after it, the failure is
     * reported through interstitialListener as a show failure.
     */
    override fun onAdFail(ad: Any?, adError: AdError?, idx: Int) {
        val vmInterstitial = ad as InterstitialAd?
        AdUtils.logWarnWithLoadAd(
            "${owner.logTag}___onAdFail___code=${adError?.code},msg=${adError?.message}", loadAd
        )
        if (!rendered) {
            // The owner drops the failed ad before the failure is reported.
            owner.ad = null
            return onLoadFail(adError)
        }
        owner.interstitialListener?.onShowFail(
            "${owner.logTag}___onAdFail___code=${adError?.code},msg=${adError?.message}"
        )
    }

    override fun onLoadFail(error: AdError?) {
        AdUtils.logWarnWithLoadAd(
            "${owner.logTag}___onLoadFail___code=${error?.code},msg=${error?.message}", loadAd
        )
        // A null error produces the code string "null".
        owner.error = com.teltalor.sdk.loadAd.model.AdError(
            error?.code.toString(),
            error?.message
        )
        owner.loadCallback.invoke(Pair.create(false, owner))
    }

    override fun onLoadSuccess(ad: Any?) {
        val vmInterstitial = ad as InterstitialAd?
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onLoadSuccess", loadAd)
        owner.ad = vmInterstitial
        // A missing data object or price gives an ecpm of 0.
        owner.ecpm = vmInterstitial?.data?.price ?: 0
    }

    override fun onRenderSuccess(ad: Any?) {
        val vmInterstitial = ad as InterstitialAd?
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onRenderSuccess", loadAd)
        // This uses owner.ad stored by onLoadSuccess. If owner.ad is null, no listener is
        // attached, but success is still reported.
        owner.ad?.setInteractionListener(InterstitialCallback(owner, loadAd))
        rendered = true
        owner.loadCallback.invoke(Pair.create(true, owner))
    }
}
