/*
 * Forwards template-ad render and interaction events to the owning RewardVideoTemplateLoader and
 * logs each one with the load request. A successful render replaces the owner's items with a
 * single NativeAdView and reports success through loadCallback. A render failure goes to
 * feedListener as a show failure, and loadCallback is not called.
 */
package unnamed

import android.util.Pair
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

class DomobFeedAdListener(
    private val owner: RewardVideoTemplateLoader,
    private val loadAd: LoadAd
) : DMTemplateAd.AdListener {

    override fun onRenderFail(
        code: Int,
        msg: String?
    ) {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onRenderFail___code=${code},msg=${msg}", loadAd)
        owner.feedListener?.onShowFail(owner.templateAd?.templateView, "onRenderFail___code=${code},msg=${msg}")
    }

    override fun onRenderSuccess() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onRenderSuccess", loadAd)
        owner.items.clear()
        // The bid price goes through toInt(), and a missing ad or missing price falls back to 0.
        owner.items.add(NativeAdView(owner.templateAd?.templateView, owner.templateAd?.bidPrice?.toInt()?:0))
        owner.loadCallback.invoke(Pair.create(true, owner))
    }

    override fun onAdShow() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdShow", loadAd)
        owner.feedListener?.onADShow(owner.templateAd?.templateView)
    }
    override fun onAdClick() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdClick", loadAd)
        owner.feedListener?.onClick(owner.templateAd?.templateView)
    }
}
