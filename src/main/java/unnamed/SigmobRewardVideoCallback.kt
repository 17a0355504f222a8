/*
 * Turns Sigmob reward video events into the adapter's own callbacks. Load results go to the
 * adapter's loadCallback and playback events go to its rewardVideoListener. Every event is first
 * logged with the adapter's tag and the LoadAd. One instance serves the adapter and LoadAd pair
 * given at construction, and preload events are only logged.
 */
package unnamed

import android.util.Pair

import com.google.gson.Gson
import com.sigmob.windad.WindAdError
import com.sigmob.windad.rewardVideo.WindRewardInfo
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

// RewardVideo callback for Sigmob adapter
internal class SigmobRewardVideoCallback(
    private val adapter: SigmobRewardVideoAdapter,
    private val loadAd: LoadAd
) : WindRewardVideoAdListener {

    override fun onRewardAdPreLoadSuccess(placementId: String?) {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onRewardAdPreLoadSuccess", loadAd)
    }

    override fun onRewardAdClicked(placementId: String?) {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onRewardAdClicked", loadAd)
        adapter.rewardVideoListener?.onClick()
    }

    override fun onRewardAdRewarded(info: WindRewardInfo?, placementId: String?) {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onRewardAdRewarded___" + Gson().toJson(info), loadAd)
        // The reward is verified only when info is present and has isReward set; any other reward
        // event is only logged.
        if (info != null && info.isReward) {
            adapter.rewardVideoListener?.onRewardVerify()
        }
    }

    override fun onRewardAdLoadSuccess(placementId: String?) {
        // Example: an ecpm of "150" sets 150, and a missing ad or ecpm parses "0" to 0; a
        // non-numeric string makes toInt() throw.
        adapter.ecpm = ((adapter.rewardVideoAd?.ecpm ?: "0").toInt())
        // The cpm is added to the log line only when AdSwitches.isFlagB() is true.
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onRewardAdLoadSuccess" + (if (AdSwitches.isFlagB()) "___cpm=${adapter.ecpm}___" else ""), loadAd)
        adapter.loadCallback?.invoke(Pair.create(true, adapter))
    }

    override fun onRewardAdPreLoadFail(placementId: String?) {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onRewardAdPreLoadFail", loadAd)
    }

    override fun onRewardAdLoadError(error: WindAdError?, placementId: String?) {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onRewardAdLoadErrorr___code=${error?.errorCode}___msg=${error?.message}", loadAd)
        // A null error gives the code string "null", because toString() on a null value yields
        // that text, and the message is null.
        adapter.error = AdError(error?.errorCode.toString(), error?.message)
        adapter.loadCallback?.invoke(Pair.create(false, adapter))
    }

    override fun onRewardAdPlayError(error: WindAdError?, placementId: String?) {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onRewardAdPlayError___code=${error?.errorCode}___msg=${error?.message}", loadAd)
        // Play errors are reported through onShowFail with the code and message, and loadCallback
        // is not called again.
        adapter.rewardVideoListener?.onShowFail("onRewardAdPlayError___code=${error?.errorCode}___msg=${error?.message}")
    }

    override fun onRewardAdClosed(placementId: String?) {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onRewardAdClosed", loadAd)
        adapter.rewardVideoListener?.onAdClose()
    }

    override fun onRewardAdPlayStart(placementId: String?) {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onRewardAdPlayStart", loadAd)
        adapter.rewardVideoListener?.onShow()
    }

    override fun onRewardAdPlayEnd(placementId: String?) {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onRewardAdPlayEnd", loadAd)
        adapter.rewardVideoListener?.onVideoComplete()
    }
}
