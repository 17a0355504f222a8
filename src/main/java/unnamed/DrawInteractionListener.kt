package unnamed

import android.util.Pair
import com.seldenix.ssp.ad.api.n.SADrawAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * Ends the YT draw load once the ad is rendered (its view kept on the adapter and in its items) or fails to render,
 * then relays show and click to the adapter's draw listener.
 */
class DrawInteractionListener(private val adapter: SaDrawAdapter, private val loadAd: LoadAd) : SADrawAd.InteractionListener {
    override fun onAdRenderSuccess() {
        AdUtils.logWarnWithLoadAd(adapter.logPrefix + "___onAdRenderSuccess", loadAd)
        adapter.adView = adapter.drawAd?.adView
        adapter.ecpm = adapter.drawAd?.ecpm?.toIntOrNull() ?: 0
        adapter.items.clear()
        adapter.items.add(NativeAdView(adapter.adView, adapter.ecpm))
        adapter.loadCallback?.invoke(Pair.create(true, adapter))
    }

    override fun onAdRenderFailure(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd(adapter.logPrefix + "___onAdRenderFailure___code=$code,message=$message", loadAd)
        adapter.setError(AdError("$code", message))
        adapter.loadCallback?.invoke(Pair.create(false, adapter))
    }

    override fun onAdShow() {
        AdUtils.logWarnWithLoadAd(adapter.logPrefix + "___onAdShow", loadAd)
        adapter.drawListener?.onShow()
    }

    override fun onAdClick() {
        AdUtils.logWarnWithLoadAd(adapter.logPrefix + "___onAdClick", loadAd)
        adapter.drawListener?.onClick()
    }
}
