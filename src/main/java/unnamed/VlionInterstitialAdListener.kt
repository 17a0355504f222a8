/*
 * Forwards Vlion interstitial callbacks to an InterstitialAdLoader. Load and render failures store
 * an AdError and report false through loadCallback. Success is reported only from
 * onAdRenderSuccess, while onAdLoadSuccess just records the bid price and sends a win notice.
 * Click, close and exposure are passed to the loader's interstitialListener, and a show failure is
 * passed as text to onShowFail.
 */
package unnamed

import android.util.Pair

import cn.vlion.ad.inland.base.adapter.VlionBidderSource
import cn.vlion.ad.inland.core.config.VlionAdError
import cn.vlion.ad.inland.core.interstitial.VlionInterstitialListener

import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

internal class VlionInterstitialAdListener(
    private val loader: InterstitialAdLoader,
    private val loadAd: LoadAd
) : VlionInterstitialListener {
    override fun onAdClick() {
        AdUtils.logWarnWithLoadAd("${InterstitialAdLoader.getLogTag(loader)}___onAdClick", loadAd)
        loader.interstitialListener?.onClick()
    }

    override fun onAdClose() {
        AdUtils.logWarnWithLoadAd("${InterstitialAdLoader.getLogTag(loader)}___onAdClose", loadAd)
        loader.interstitialListener?.onAdClose()
    }

    override fun onAdExposure() {
        AdUtils.logWarnWithLoadAd("${InterstitialAdLoader.getLogTag(loader)}___onAdExposure", loadAd)
        loader.interstitialListener?.onShow()
    }

    override fun onAdLoadFailure(vlionAdError: VlionAdError?) {
        AdUtils.logWarnWithLoadAd(
            "${InterstitialAdLoader.getLogTag(loader)}___onAdLoadFailure___code=${vlionAdError?.code},message=${vlionAdError?.desc}",
            loadAd
        )
        // A null error gives the code string "null" and a null message.
        loader.error = AdError(vlionAdError?.code.toString(), vlionAdError?.desc)
        loader.loadCallback?.invoke(Pair.create(false, loader))
    }

    override fun onAdLoadSuccess(bidEcpmPrice: Double) {
        // The bid is truncated, so a price of 35.8 becomes an ecpm of 35.
        loader.ecpm = bidEcpmPrice.toInt()
        AdUtils.logWarnWithLoadAd(
            "${InterstitialAdLoader.getLogTag(loader)}___onAdLoadSuccess${if (AdSwitches.isFlagB()) "___cpm=${loader.ecpm}___" else ""}",
            loadAd
        )
        // The win notice is sent as soon as the ad loads, using the SDK's own bid price and
        // OtherReason, before any rendering.
        InterstitialAdLoader.getInterstitialAd(loader)?.notifyWinPrice(
            bidEcpmPrice,
            VlionBidderSource.OtherReason
        )
    }

    override fun onAdRenderFailure(vlionAdError: VlionAdError?) {
        AdUtils.logWarnWithLoadAd(
            "${InterstitialAdLoader.getLogTag(loader)}___onAdRenderFailure___code=${vlionAdError?.code},message=${vlionAdError?.desc}",
            loadAd
        )
        loader.error = AdError(vlionAdError?.code.toString(), vlionAdError?.desc)
        // A render failure is reported through the same path as a load failure, so the caller
        // cannot tell them apart except by the stored error.
        loader.loadCallback?.invoke(Pair.create(false, loader))
    }

    override fun onAdRenderSuccess() {
        AdUtils.logWarnWithLoadAd("${InterstitialAdLoader.getLogTag(loader)}___onAdRenderSuccess", loadAd)
        // The load is reported as successful only after rendering, so a loaded but unrendered ad
        // never reaches the caller.
        loader.loadCallback?.invoke(Pair.create(true, loader))
    }

    override fun onAdShowFailure(vlionAdError: VlionAdError?) {
        AdUtils.logWarnWithLoadAd(
            "${InterstitialAdLoader.getLogTag(loader)}___onAdShowFailure___code=${vlionAdError?.code},message=${vlionAdError?.desc}",
            loadAd
        )
        // The show failure reaches the listener as one string holding both the code and the
        // description.
        loader.interstitialListener?.onShowFail("onAdShowFailure___code=${vlionAdError?.code},message=${vlionAdError?.desc}")
    }

}
