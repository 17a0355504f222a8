/*
 * Bridges JuTui interstitial events to a JuTuiInterstitialAdapter. Load outcomes go to
 * loadCallback as a true or false pair with the adapter. Click, present, dismiss and show-error
 * events are logged and passed to interstitialListener. Both callbacks are nullable, so when
 * neither is set an event is only logged.
 */
package unnamed

import android.util.Pair
import com.jutui.ads.core.interstitial.JuTuiInterstitialListener
import com.jutui.ads.core.modle.AdError
import com.jutui.ads.core.modle.IJuTuiBiddingAdData
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener
import com.teltalor.sdk.loadAd.model.LoadAd

class JuTuiInterstitialAdListener(
    private val owner: JuTuiInterstitialAdapter,
    private val loadAd: LoadAd) : JuTuiInterstitialListener {
    override fun onAdLoaded(data: IJuTuiBiddingAdData?) {
        // 在这可以做相关竞价，和输出广告底价
        owner.biddingData = data
        // The bid ecpm is converted with toInt and is 0 when data or its ecpm is null. biddingData
        // and ecpm are set before loadCallback runs, so the receiver can read both.
        owner.ecpm = data?.ecpm?.toInt() ?: 0
        AdUtils.logWarnWithLoadAd(
            "${owner.logPrefix}___onAdLoaded${if (AdSwitches.isFlagB()) "___" +
                    "cpm=${owner.ecpm}___" else ""}", loadAd)
        owner.loadCallback?.invoke(Pair.create(true, owner))
    }

    override fun onNoAd(adError: AdError?) {
        AdUtils.logWarnWithLoadAd("${owner.logPrefix}___onNoAd___code=${adError?.code},message=${adError?.message}", loadAd)
        // No error object is stored on the owner in this case; only false is reported.
        owner.loadCallback?.invoke(Pair.create(false, owner))
    }

    override fun onAdClicked() {
        AdUtils.logWarnWithLoadAd("${owner.logPrefix}___onAdClicked", loadAd)
        owner.interstitialListener?.onClick()
    }

    override fun onAdPresent() {
        AdUtils.logWarnWithLoadAd("${owner.logPrefix}___onAdPresent", loadAd)
        owner.interstitialListener?.onShow()
    }

    override fun onAdDismissed() {
        AdUtils.logWarnWithLoadAd("${owner.logPrefix}___onAdDismissed", loadAd)
        // 关闭广告
        owner.interstitialListener?.onAdClose()
    }

    override fun onShowError(adError: AdError?) {
        // 在这里面可以调用重新加载广告的方法
        AdUtils.logWarnWithLoadAd("${owner.logPrefix}___onShowError___code=${adError?.code}," +
                "message=${adError?.message}", loadAd)
        owner.interstitialListener?.onShowFail("onShowError:code=${adError?.code}," +
                "message=${adError?.message}")
    }
}
