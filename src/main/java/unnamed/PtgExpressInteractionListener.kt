/*
 * Relays events of a rendered PtgNativeExpressAd to a MiPaiBannerAdapter. Clicks, shows and
 * dismissals go to the optional banner listener, and the render outcome settles the load. A render
 * success reports a successful load, and the rendered view is neither checked nor stored here.
 */
package unnamed

import android.util.Pair
import android.view.View

import com.teltalor.sdk.loadAd.model.LoadAd
import com.tuoxin.adsdk.lib.interf.PtgNativeExpressAd
import com.tuoxin.adsdk.lib.model.AdError

class PtgExpressInteractionListener(private val bannerWrapper: MiPaiBannerAdapter, private val loadAd: LoadAd) : PtgNativeExpressAd.AdInteractionListener {
    override fun onAdClicked() {
        AdUtils.logWarnWithLoadAd("${MiPaiBannerAdapter.getTag(bannerWrapper)}___onAdClicked",loadAd)
        this.bannerWrapper.getBannerListener()?.onClick()
    }

    override fun onAdDismiss() {
        AdUtils.logWarnWithLoadAd("${MiPaiBannerAdapter.getTag(bannerWrapper)}___onAdDismiss",loadAd)
        this.bannerWrapper.getBannerListener()?.onAdClose()
    }

    override fun onAdShow() {
        AdUtils.logWarnWithLoadAd("${MiPaiBannerAdapter.getTag(bannerWrapper)}___onAdShow",loadAd)
        this.bannerWrapper.getBannerListener()?.onShow()
    }

    override fun onRenderFail(error: AdError?) {
        AdUtils.logWarnWithLoadAd("${MiPaiBannerAdapter.getTag(bannerWrapper)}___onRenderError___code=${error?.errorCode},message=${error?.message}",loadAd)
        // A render failure goes to onShowFail and is reported to the load callback as a failed load.
        this.bannerWrapper.getBannerListener()?.onShowFail("广告渲染失败:code=${error?.errorCode},message=${error?.message}")
        // Unlike the banner listener, the load callback is called here without a null check.
        this.bannerWrapper.loadCallback.invoke(Pair.create(false,bannerWrapper))
    }

    override fun onRenderSuccess(view: View?) {
        AdUtils.logWarnWithLoadAd("${MiPaiBannerAdapter.getTag(bannerWrapper)}___onRenderSuccess",loadAd)
        // The view argument is not used; the adapter itself is passed so the caller reads the
        // result from it.
        this.bannerWrapper.loadCallback.invoke(Pair.create(true,bannerWrapper))
    }

}
