/*
 * Forwards Vlion draw-ad events to a VlionDrawAdapter. Click, exposure and show-failure events go
 * to the adapter's draw listener if one is set. Load and render failures record an AdError and
 * report false through loadCallback. A successful load only raises the ecpm and sends a win
 * notice; the success callback waits for the render, which stores the rendered view.
 */
package unnamed

import android.util.Pair
import android.view.View

import cn.vlion.ad.inland.base.adapter.VlionBidderSource
import cn.vlion.ad.inland.core.config.VlionAdError
import cn.vlion.ad.inland.core.draw.VlionDrawListener

import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

class DrawAdListenerAdapter(
    private val owner: VlionDrawAdapter,
    private val loadAd: LoadAd
) : VlionDrawListener {
    override fun onAdClick() {
        AdUtils.logWarnWithLoadAd("${VlionDrawAdapter.getLogTag(owner)}___onAdClick", loadAd)
        owner.getDrawListener()?.onClick()
    }
    override fun onAdExposure() {
        AdUtils.logWarnWithLoadAd("${VlionDrawAdapter.getLogTag(owner)}___onAdExposure", loadAd)
        owner.getDrawListener()?.onShow()
    }
    override fun onAdLoadFailure(item: VlionAdError?) {
        AdUtils.logWarnWithLoadAd("${VlionDrawAdapter.getLogTag(owner)}___onAdLoadFailure___code=${item?.code},message=${item?.desc}", loadAd)
        owner.setError(AdError("${item?.code}",item?.desc))
        owner.loadCallback.invoke(Pair.create(false, owner))
    }
    override fun onAdLoadSuccess(price: Double) {
        AdUtils.logWarnWithLoadAd("${VlionDrawAdapter.getLogTag(owner)}___onAdLoadSuccess", loadAd)
        // The price is truncated to an Int and added to the current ecpm, e.g. ecpm 0 and price
        // 12.8 give 12.
        owner.setEcpm(owner.getEcpm() + price.toInt())
        VlionDrawAdapter.getDrawAd(owner)?.notifyWinPrice(price, VlionBidderSource.OtherReason)
    }
    override fun onAdRenderFailure(item: VlionAdError?) {
        AdUtils.logWarnWithLoadAd("${VlionDrawAdapter.getLogTag(owner)}___onAdRenderFailure___code=${item?.code},message=${item?.desc}", loadAd)
        owner.setError(AdError("${item?.code}",item?.desc))
        owner.loadCallback.invoke(Pair.create(false, owner))
    }
    override fun onAdRenderSuccess(view: View?) {
        AdUtils.logWarnWithLoadAd("${VlionDrawAdapter.getLogTag(owner)}___onAdRenderSuccess", loadAd)
        // Clearing first leaves exactly one item: the rendered view, tagged with the ecpm set
        // during load.
        owner.getItems().clear()
        owner.getItems().add(NativeAdView(view, owner.getEcpm()))
        owner.loadCallback.invoke(Pair.create(true, owner))
    }
    override fun onAdShowFailure(item: VlionAdError?) {
        AdUtils.logWarnWithLoadAd("${VlionDrawAdapter.getLogTag(owner)}___onAdShowFailure___code=${item?.code},message=${item?.desc}", loadAd)
        // Show failures are only passed on as a message; no error is stored and loadCallback is
        // not invoked.
        owner.getDrawListener()?.onShowFail("onAdShowFailure___code=${item?.code},message=${item?.desc}")
    }
}
