/*
 * Turns TapSDK reward-video load events into results on TapRewardVideoAdapter. Success is reported
 * only on the cached event. An error stores an AdError and reports false.
 */
package unnamed

import android.util.Pair
import com.tapsdk.tapad.TapAdNative
import com.tapsdk.tapad.TapRewardVideoAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

// ============================================================
// Listener：广告加载回调
// ============================================================
class TapRewardVideoLoadListener(
    private val owner: TapRewardVideoAdapter,
    private val loadAd: LoadAd
) : TapAdNative.RewardVideoAdListener {


    /**
     * A plain load event reports nothing; the ad is kept only once it is cached.
     */
    override fun onRewardVideoAdLoad(ad: TapRewardVideoAd?) {

    }

    override fun onError(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd("${owner.logPrefix}___onSplashAdLoadFail___code=$code,message=$message", loadAd)
        owner.error = AdError(code.toString(), message)
        owner.loadCallback.invoke(Pair.create(false, owner))
    }

    override fun onRewardVideoCached(ad: TapRewardVideoAd?) {
        // The log is written before ecpm is set, so the cpm it shows is the owner's earlier value.
        AdUtils.logWarnWithLoadAd("${owner.logPrefix}___onRewardVideoCached${if (AdSwitches.isFlagB()) "___cpm=${owner.ecpm}___" else ""}", loadAd)
        owner.rewardVideoAd = ad
        // A null ad or price gives an ecpm of 0.
        owner.ecpm = owner.rewardVideoAd?.getPrice()?.toInt() ?: 0
        owner.rewardVideoAd?.setRewardAdInteractionListener(TapRewardCallback(owner, loadAd))
        owner.loadCallback.invoke(Pair.create(true, owner))


    }
}
