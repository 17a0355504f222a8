/*
 * Handles reward video load results for a RewardVideoAdController. On load it stores the ad, takes
 * its ecpm (0 if absent), attaches a RewardVideoInteractionListener for playback events and
 * reports success through loadCallback. onError logs the code and message and reports failure
 * without storing an error object.
 */
package unnamed

import android.util.Pair
import com.teltalor.sdk.loadAd.model.LoadAd
import com.tuoxin.adsdk.lib.interf.PtgRewardVideoAd
import com.tuoxin.adsdk.lib.model.AdError
import com.tuoxin.adsdk.lib.provider.PtgAdNative

class RewardVideoLoadListener(
    val loader: RewardVideoAdController,
    val loadAd: LoadAd
) : PtgAdNative.RewardVideoAdListener {

    override fun onError(adError: AdError?) {
        AdUtils.logWarnWithLoadAd("${loader.logTag}___onError___code=${adError?.errorCode},message=${adError?.message}", loadAd)
        val loadCallback = loader.loadCallback
        loadCallback?.invoke(Pair.create(false, loader))
    }

    /**
     * The cache event is ignored; success is reported at load time rather than after caching.
     */
    override fun onRewardVideoCached(ad: PtgRewardVideoAd?) {

    }

    override fun onRewardVideoAdLoad(response: PtgRewardVideoAd?) {
        loader?.rewardVideoAd = response
        loader?.ecpm = (loader?.rewardVideoAd?.ecpm ?: 0).toInt()
        AdUtils.logWarnWithLoadAd("${loader.logTag}___onRewardVideoAdLoad${if (AdSwitches.isFlagB()) "___cpm=${loader?.ecpm}___" else ""}", loadAd)
        loader?.rewardVideoAd?.setRewardAdInteractionListener(RewardVideoInteractionListener(loader, loadAd))
        val loadCallback = loader.loadCallback
        loadCallback?.invoke(Pair.create(true, loader))
    }
}
