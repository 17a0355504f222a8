/*
 * Receives banner load and render events from the SDK and reports them to the owning
 * MsBannerAdLoader. The load callback fires with true once rendering succeeds, or with false after
 * the error has been stored on the loader. A failure after rendering goes to the banner listener
 * instead. The rendered flag is the only state shared between these callbacks.
 */
package unnamed

import android.util.Pair
import com.meishu.sdk.core.ad.banner.BannerAdLoadListener
import com.meishu.sdk.core.ad.banner.IBannerAd
import com.meishu.sdk.core.utils.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class BannerAdLoadListenerAdapter(private val bannerController: MsBannerAdLoader,
                                  private val loadAd: LoadAd): BannerAdLoadListener {
    /**
     * Set only by onRenderSuccess, and decides whether onAdFail counts as a load failure or a show
     * failure.
     */
    private var rendered = false

    /**
     * Before render success this ends the load as a failure; after it, it is reported to the
     * banner listener as a show failure.
     */
    override fun onAdFail(iAd: IBannerAd?, adError: AdError?, i: Int) {
        AdUtils.logWarnWithLoadAd("${bannerController.logTag}___onAdFail___code=${adError?.code},msg=${adError?.message}", loadAd)
        if (!rendered) return onLoadFail(adError)
        bannerController.getBannerListener()?.onShowFail("${bannerController.logTag}___onAdFail___code=${adError?.code},msg=${adError?.message}")
    }

    override fun onLoadFail(adError: AdError?) {
        AdUtils.logWarnWithLoadAd("${bannerController.logTag}___onLoadFail___code=${adError?.code},msg=${adError?.message}", loadAd)
        bannerController.setError(com.teltalor.sdk.loadAd.model.AdError(adError?.code.toString(), adError?.message))
        bannerController.mLoadCallBack.invoke(Pair.create(false, bannerController))
    }

    override fun onLoadSuccess(iAd: IBannerAd?) {
        AdUtils.logWarnWithLoadAd("${bannerController.logTag}___onLoadSuccess", loadAd)
        bannerController.bannerAd = iAd
        // A missing ad or price gives an ecpm of 0. The load callback is not invoked here and
        // waits for rendering.
        bannerController.ecpm = (bannerController.bannerAd?.data?.price)?:0
    }

    override fun onRenderSuccess(iAd: IBannerAd?) {
        AdUtils.logWarnWithLoadAd("${bannerController.logTag}___onRenderSuccess", loadAd)
        // The interaction listener is attached before success is reported, so events after the
        // load reach the loader.
        bannerController.bannerAd?.setInteractionListener(BannerInteractionListener(bannerController,loadAd))
        rendered = true
        bannerController.mLoadCallBack.invoke(Pair.create(true, bannerController))
    }
}
