/*
 * Passes Milavex rewarded-ad events to a MilavexRewardVideoAd. A cached load and a load error go
 * to its mLoadCallback as a Pair of a flag and the wrapper. Click, show, show failure, close and
 * reward verification go to its optional rewardVideoListener. Load success, play start and play
 * end are only logged, and skip is ignored.
 */
package unnamed

import android.util.Pair
import com.milavex.sdk.api.AdError
import com.milavex.sdk.api.RewardAdListener
import com.teltalor.sdk.loadAd.model.LoadAd

class RewardAdListenerAdapter(
    val rewardAd: MilavexRewardVideoAd,
    val loadAd: LoadAd
) : RewardAdListener {


    override fun onAdSkip() {
    }

    override fun onRewardAdClick() {
        AdUtils.logWarnWithLoadAd("${rewardAd.TAG}___onRewardAdClick", loadAd)
        rewardAd.rewardVideoListener?.onClick()
    }

    override fun onRewardAdClosed() {
        AdUtils.logWarnWithLoadAd("${rewardAd.TAG}___onRewardAdClosed", loadAd)
        rewardAd.rewardVideoListener?.onAdClose()
    }

    /**
     * Success is reported only once the ad is cached, not in onRewardAdLoadSuccess. The ecpm is
     * taken from bidPrice, or 0 when there is none.
     */
    override fun onRewardAdLoadCached() {
        rewardAd.ecpm = rewardAd.rewardAd?.bidPrice?:0
        AdUtils.logWarnWithLoadAd("${rewardAd.TAG}___onRewardAdLoadCached${if(AdSwitches.isDebug()) "___cpm=${rewardAd.ecpm}___" else ""}", loadAd)
        rewardAd.mLoadCallback.invoke(Pair.create(true, rewardAd))
    }

    override fun onRewardAdLoadError(e: AdError?) {
        AdUtils.logWarnWithLoadAd("${rewardAd.TAG}___onRewardAdLoadError___code=${e?.errorCode},message=${e?.message}",loadAd)
        // Turns the SDK error into the library's own AdError. A null error gives the code text
        // "null".
        rewardAd.error = com.teltalor.sdk.loadAd.model.AdError(e?.errorCode.toString(), e?.message)
        rewardAd.mLoadCallback.invoke(Pair.create(false, rewardAd))
    }

    override fun onRewardAdLoadSuccess() {
        AdUtils.logWarnWithLoadAd("${rewardAd.TAG}___onRewardAdLoadSuccess", loadAd)
    }

    override fun onRewardAdPlayEnd() {
        AdUtils.logWarnWithLoadAd("${rewardAd.TAG}___onRewardAdPlayEnd", loadAd)
    }

    override fun onRewardAdPlayStart() {
        AdUtils.logWarnWithLoadAd("${rewardAd.TAG}___onRewardAdPlayStart", loadAd)
    }

    override fun onRewardAdShow() {
        AdUtils.logWarnWithLoadAd("${rewardAd.TAG}___onRewardAdShow", loadAd)
        rewardAd.rewardVideoListener?.onShow()
    }

    override fun onRewardAdShowError(error: AdError?) {
        // Show failures are passed on as one text holding the code and message, and they are not
        // logged here.
        rewardAd.rewardVideoListener?.onShowFail("code=${error?.errorCode},message=${error?.message}")
    }

    override fun onRewardVerify() {
        rewardAd.rewardVideoListener?.onRewardVerify()
    }
}
