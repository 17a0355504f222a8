package unnamed

import android.util.Pair
import android.view.View

import com.fl.saas.adx.base.exception.FLError
import com.fl.saas.adx.base.interfaces.AdViewBannerListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Maps FL banner events to the adapter's listeners: click and exposure go to the interstitial
 * listener, close goes to the banner listener.
 */
class FLBannerAdListener(private val bannerWrapper: FunLinkBannerAdapter, private val loadAd: LoadAd) : AdViewBannerListener {
    override fun onAdClick(message: String?) {
        AdUtils.logWarnWithLoadAd("${FunLinkBannerAdapter.getTag(bannerWrapper)}___onAdClick", loadAd)
        this.bannerWrapper.getInterstitialListener()?.onClick()
    }

    override fun onAdExposure() {
        AdUtils.logWarnWithLoadAd("${FunLinkBannerAdapter.getTag(bannerWrapper)}___onAdExposure", loadAd)
        this.bannerWrapper.getInterstitialListener()?.onShow()
    }

    override fun onAdFailed(error: FLError?) {
        AdUtils.logWarnWithLoadAd("${FunLinkBannerAdapter.getTag(bannerWrapper)}___onAdFailed___code=${error?.code},message=${error?.msg}", loadAd)
        this.bannerWrapper.setError(AdError(error?.code.toString(), error?.msg))
        this.bannerWrapper.getLoadCallback()?.invoke(Pair.create(false,this.bannerWrapper))
    }

    override fun onClosed() {
        AdUtils.logWarnWithLoadAd("${FunLinkBannerAdapter.getTag(bannerWrapper)}___onAdClosed", loadAd)
        this.bannerWrapper.getBannerListener()?.onAdClose()
    }

    /**
     * The view and eCPM are stored before success is reported, so the callback can read both; a
     * missing banner or ecpm gives 0.
     */
    override fun onReceived(view: View?) {
        this.bannerWrapper.adView=view
        this.bannerWrapper.setEcpm(FunLinkBannerAdapter.getBanner(this.bannerWrapper)?.ecpm ?: 0)
        // The cpm is added to the log only when AdSwitches.isFlagB() is true.
        AdUtils.logWarnWithLoadAd("${FunLinkBannerAdapter.getTag(bannerWrapper)}___onAdReady${ if (AdSwitches.isFlagB()) "___cpm=${bannerWrapper.getEcpm()}___" else "" }", loadAd)
        this.bannerWrapper.getLoadCallback()?.invoke(Pair.create(true,this.bannerWrapper))
    }
}
