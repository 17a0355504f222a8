/*
 * Connects the FL SDK's banner callbacks to a FunLinkBannerAdapter. Click, exposure and close
 * events go to the adapter's banner listener when one is set. A failure stores an AdError and
 * reports a failed load. A received view is stored with its eCPM before a successful load is
 * reported.
 */
package unnamed

import android.util.Pair
import android.view.View

import com.fl.saas.adx.base.exception.FLError
import com.fl.saas.adx.base.interfaces.AdViewBannerListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Maps FL banner events to the adapter's banner listener.
 */
class FLBannerAdListener(private val bannerWrapper: FunLinkBannerAdapter, private val loadAd: LoadAd) : AdViewBannerListener {
    override fun onAdClick(message: String?) {
        AdUtils.logWarnWithLoadAd("${FunLinkBannerAdapter.getLogTag(bannerWrapper)}___onAdClick", loadAd)
        this.bannerWrapper.getBannerListener()?.onClick()
    }

    override fun onAdExposure() {
        AdUtils.logWarnWithLoadAd("${FunLinkBannerAdapter.getLogTag(bannerWrapper)}___onAdExposure", loadAd)
        this.bannerWrapper.getBannerListener()?.onShow()
    }

    override fun onAdFailed(error: FLError?) {
        AdUtils.logWarnWithLoadAd("${FunLinkBannerAdapter.getLogTag(bannerWrapper)}___onAdFailed___code=${error?.code},message=${error?.msg}", loadAd)
        // The code is turned into text, so a null error gives the code "null" and a null message.
        this.bannerWrapper.setError(AdError(error?.code.toString(), error?.msg))
        this.bannerWrapper.getLoadCallback()?.invoke(Pair.create(false,this.bannerWrapper))
    }

    override fun onClosed() {
        AdUtils.logWarnWithLoadAd("${FunLinkBannerAdapter.getLogTag(bannerWrapper)}___onAdClosed", loadAd)
        this.bannerWrapper.getBannerListener()?.onAdClose()
    }

    override fun onReceived(view: View?) {
        FunLinkBannerAdapter.setAdView(this.bannerWrapper, view)
        // The eCPM comes from the adapter's banner object, not from the view, and falls back to 0
        // when that object is null.
        this.bannerWrapper.setEcpm(FunLinkBannerAdapter.getBanner(this.bannerWrapper)?.ecpm ?: 0)
        AdUtils.logWarnWithLoadAd("${FunLinkBannerAdapter.getLogTag(bannerWrapper)}___onAdReady${ if (AdSwitches.isFlagB()) "___cpm=${bannerWrapper.getEcpm()}___" else "" }", loadAd)
        this.bannerWrapper.getLoadCallback()?.invoke(Pair.create(true,this.bannerWrapper))
    }
}
