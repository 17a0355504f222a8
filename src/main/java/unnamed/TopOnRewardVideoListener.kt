/*
 * Forwards TopOn reward-video events to a TopOnRewardVideoAdapter and logs each one with the
 * adapter's tag. Load success and failure go to the adapter's loadCallback as a (success, adapter)
 * pair; before a failure is reported, the error is stored on the adapter. Playback, click, close
 * and reward events go to the adapter's rewardVideoListener.
 */
package unnamed

import android.util.Pair
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.teltalor.sdk.loadAd.model.LoadAd

class TopOnRewardVideoListener(
    val loader: TopOnRewardVideoAdapter,
    val loadAd: LoadAd
):ATRewardVideoListener {


    override fun onRewardedVideoAdLoaded() {
        // The ECPM is read in RMB cents and truncated to Int, e.g. 123.7 becomes 123. Missing ad
        // info stores 0, and a null status leaves ecpm unchanged.
        loader.rewardVideoAd?.checkAdStatus()?.let {
            loader.ecpm=it.atTopAdInfo?.getEcpm(ATAdConst.CURRENCY.RMB_CENT)?.toInt()?:0
        }
        // The cpm appears in the log only when AdSwitches.isFlagB() is true.
        AdUtils.logWarnWithLoadAd("${loader.adTag}___onRewardedVideoAdLoaded"+if (AdSwitches.isFlagB()) "___cpm="+loader.ecpm+"___" else "",loadAd)
        loader.loadCallback?.invoke(Pair.create(true, loader))
    }

    override fun onRewardedVideoAdFailed(error: AdError?) {
        AdUtils.logWarnWithLoadAd("${loader.adTag}___onRewardedVideoAdFailed___code=${error?.code},msg=${error?.desc}",loadAd)
        // The platform error becomes the SDK's own AdError; a null error gives the code string
        // "null" and a null message.
        loader.setError(
            com.teltalor.sdk.loadAd.model.AdError(
                error?.code.toString(),
                error?.desc,
            )
        )
        loader.loadCallback?.invoke(Pair.create(false, loader))    }

    override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {
        AdUtils.logWarnWithLoadAd("${loader.adTag}___onRewardedVideoAdPlayStart",loadAd)

        loader.rewardVideoListener?.onShow()
    }

    override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo?) {
        AdUtils.logWarnWithLoadAd("${loader.adTag}___onRewardedVideoAdPlayEnd",loadAd)

        loader.rewardVideoListener?.onVideoComplete()
    }

    override fun onRewardedVideoAdPlayFailed(error: AdError?, adInfo: ATAdInfo?) {
        AdUtils.logWarnWithLoadAd("${loader.adTag}___onRewardedVideoAdPlayFailed___code=${error?.code},msg=${error?.desc}",loadAd)

        // Play failures go to onShowFail as a text message; the load callback is not invoked.
        loader.rewardVideoListener?.onShowFail(
            "onRewardedVideoAdPlayFailed___code=${error?.code},msg=${error?.desc}"
        )
    }

    override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
        AdUtils.logWarnWithLoadAd("${loader.adTag}___onRewardedVideoAdClosed",loadAd)

        loader.rewardVideoListener?.onAdClose()
    }

    override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo?) {
        AdUtils.logWarnWithLoadAd("${loader.adTag}___onRewardedVideoAdPlayClicked",loadAd)

        loader.rewardVideoListener?.onClick()
    }

    override fun onReward(adInfo: ATAdInfo?) {
        AdUtils.logWarnWithLoadAd("${loader.adTag}___onReward",loadAd)

        // The platform's reward event is reported as onRewardVerify.
        loader.rewardVideoListener?.onRewardVerify()
    }
}
