/*
 * Relays DMTemplateAd interaction events to the DmInteractionAdapter's interstitial listener,
 * logging each with the adapter's tag. A render failure is passed on as a show failure, and a
 * successful render, not a load, is what reports the ad as loaded through loadCallback with (true,
 * adapter).
 */
package unnamed

import android.util.Pair
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.LoadAd

class DomobTemplateInteractionListener(
    private val adapter: DmInteractionAdapter,
    private val loadAd: LoadAd
) : DMTemplateAd.AdInteractionListener {
    override fun onAdClick() {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdClick", loadAd)
        adapter.interstitialListener?.onClick()
    }

    override fun onAdClose() {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdClose", loadAd)
        adapter.interstitialListener?.onAdClose()
    }

    override fun onAdShow() {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdShow", loadAd)
        adapter.interstitialListener?.onShow()
    }

    override fun onRenderFail(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onRenderFail___code=$code,message=$message", loadAd)
        adapter.interstitialListener?.onShowFail("onRenderFail___code=$code,message=$message")
    }

    override fun onRenderSuccess() {
        // loadCallback is nullable here; if it is unset, the success is only logged.
        adapter.loadCallback?.invoke(Pair.create(true, adapter))
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onRenderSuccess", loadAd)
    }
}
