/*
 * Feeds the results of the interaction-express ad load into a PtgInterstitialAdapter. An error
 * reports failure through loadCallback. A successful load stores the ad and its ecpm, attaches a
 * PtgInterstitialCallback for later interaction events, and then reports success. The Pair carries
 * the adapter itself, so the caller knows which one answered.
 */
package unnamed

import android.util.Pair
import com.teltalor.sdk.loadAd.model.LoadAd
import com.tuoxin.adsdk.lib.interf.PtgInteractionAd
import com.tuoxin.adsdk.lib.model.AdError
import com.tuoxin.adsdk.lib.provider.PtgAdNative

internal class InteractionAdListenerAdapter(
    val interactionAdWrapper: PtgInterstitialAdapter, val loadAd: LoadAd
) :
    PtgAdNative.InteractionExpressAdListener {
    override fun onError(error: AdError?) {
        AdUtils.logWarnWithLoadAd(
            "${interactionAdWrapper.logTag}___onError___code=${error?.errorCode},message=${error?.message}",
            loadAd
        )
        interactionAdWrapper.loadCallback?.invoke(Pair.create(false, interactionAdWrapper))
    }

    override fun onInteractionAdLoad(ad: PtgInteractionAd?) {
        interactionAdWrapper.ad = ad
        // A missing ad or price gives an ecpm of 0.
        interactionAdWrapper.ecpm = interactionAdWrapper.ad?.ecpm?.toInt()?:0
        AdUtils.logWarnWithLoadAd("${interactionAdWrapper.logTag}___onInteractionAdLoad${if(AdSwitches.isDebug()) "___cpm=${interactionAdWrapper.ecpm}___" else ""}", loadAd)
        // The interaction listener is attached before success is reported, so the caller never
        // receives an ad that has no callback yet.
        interactionAdWrapper.ad?.setAdInteractionListener(
            PtgInterstitialCallback(
                interactionAdWrapper,loadAd
            )
        )
        interactionAdWrapper.loadCallback?.invoke(
            Pair.create(true, interactionAdWrapper)
        )
    }

}
