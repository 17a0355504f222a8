/*
 * Relays SA banner events to a SaBannerAdapter and logs each one with the adapter's logPrefix and
 * the LoadAd. Load success or failure sets ecpm or the error, then calls loadCallback with a
 * (success, adapter) pair. Click, close and exposure go to the optional bannerListener.
 */
package unnamed

import android.util.Pair
import com.selvavio.core.bean.StarsAdError
import com.selvavio.sa.api.SAAdBanner
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class StarsBannerListenerAdapter(private val adapter: SaBannerAdapter, private val loadAd: LoadAd): SAAdBanner.SABannerListener {
    override fun onAdClicked() {
        AdUtils.logWarnWithLoadAd("${adapter.logPrefix}___onAdClicked",loadAd)
        adapter.bannerListener?.onClick()

    }

    override fun onAdClose() {
        AdUtils.logWarnWithLoadAd("${adapter.logPrefix}___onAdClose",loadAd)
        adapter.bannerListener?.onAdClose()
    }

    override fun onAdExposure() {
        AdUtils.logWarnWithLoadAd("${adapter.logPrefix}___onAdExposure",loadAd)
        adapter.bannerListener?.onShow()
    }

    override fun onAdFailed(error: StarsAdError?) {
        AdUtils.logWarnWithLoadAd("${adapter?.logPrefix}___onAdFailed___code=${error?.code},message=${error?.msg}", loadAd)
        // When error is null, the code becomes the string "null" and the message is null.
        adapter.setError(AdError(error?.code.toString(), error?.msg))
        adapter?.loadCallback?.invoke(Pair.create(false,adapter))
    }

    override fun onAdSucceed() {
        AdUtils.logWarnWithLoadAd("${adapter?.logPrefix}___onAdSucceed",loadAd)
        // ecpm defaults to 0 when banner or its ecpm is null, and it is set before the callback
        // reads the adapter.
        adapter.ecpm = adapter?.banner?.ecpm?:0
        adapter?.loadCallback?.invoke(Pair.create(true,adapter))
    }
}
