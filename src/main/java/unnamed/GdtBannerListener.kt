/*
 * Forwards Tencent GDT unified banner events to a GdtBannerAdapter. Load outcomes set the owner's
 * ecpm, lossFlag and error and then call loadCallback. Exposure, close and click are relayed to
 * owner.bannerListener, and each event is logged with owner.tag.
 */
package unnamed

import android.util.Pair
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.comm.util.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class GdtBannerListener(private val owner: GdtBannerAdapter, private val loadAd: LoadAd) : UnifiedBannerADListener {

    override fun onADExposure() {
        AdUtils.logWarnWithLoadAd("${owner.tag}___onADExposure", loadAd)

        owner.bannerListener?.onShow()
    }

    override fun onADClosed() {
        AdUtils.logWarnWithLoadAd("${owner.tag}___onADClosed", loadAd)
        owner.bannerListener?.onAdClose()
    }

    override fun onADLeftApplication() {
        AdUtils.logWarnWithLoadAd("${owner.tag}___onADLeftApplication", loadAd)
    }

    override fun onADReceive() {
        // With bindingType 3, a positive banner ecpm is used, otherwise targetPrice; other types
        // use the positive ecpm or else 0. For example, ecpm 0 and targetPrice 80 gives 80 under
        // type 3 and 0 otherwise, and a null result becomes 0.
        owner.ecpm = if (owner.loadAd?.bindingType == 3) {
            if ((owner.bannerView?.ecpm ?: 0) > 0) owner.bannerView?.ecpm else owner.loadAd?.targetPrice
        } else {
            if ((owner.bannerView?.ecpm ?: 0) > 0) owner.bannerView?.ecpm else 0
        } ?: 0
        AdUtils.logWarnWithLoadAd(
            "${owner.tag}___onADReceive" + if (AdSwitches.isFlagB()) "___cpm=" + owner.ecpm + "___" else "", loadAd
        )

        // lossFlag is set before the callback runs, so the callback sees true on success and false
        // on failure.
        owner.lossFlag = true
        owner.loadCallback?.invoke(Pair.create(true, owner))
    }

    override fun onNoAD(adError: AdError?) {
        // The banner view is destroyed on no-fill before the failure is logged and reported.
        owner.bannerView?.destroy()
        AdUtils.logWarnWithLoadAd(
            "${owner.tag}___onNoAD__errorCode=${adError?.errorCode}__errorMsg=${adError?.errorMsg}",
            loadAd
        )
        owner.error = com.teltalor.sdk.loadAd.model.AdError(adError?.errorCode.toString(), adError?.errorMsg)
        owner.lossFlag = false
        owner.loadCallback?.invoke(Pair.create(false, owner))
    }

    override fun onADClicked() {
        AdUtils.logWarnWithLoadAd("${owner.tag}___onADClicked", loadAd)
        owner.bannerListener?.onClick()
    }
}
