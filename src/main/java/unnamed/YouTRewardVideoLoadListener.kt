package unnamed

import android.util.Pair
import com.seldenix.ssp.ad.api.reward.SARewardVideoAd
import com.seldenix.ssp.ad.api.reward.SARewardVideoAdLoadListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Turns the YT rewarded video's load events into the adapter's state and one load callback: an
 * error is recorded on the adapter, a loaded ad is stored with its ecpm. Resource-load notices are
 * ignored.
 */
class YouTRewardVideoLoadListener(private val adapter: YouTRewardVideoAdapter, private val loadAd: LoadAd) :
    SARewardVideoAdLoadListener {
    override fun onError(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd(adapter.tag + "___onError___code=$code,message=$message", loadAd)
        adapter.setError(AdError(code.toString(), message))
        adapter.loadCallback?.invoke(Pair.create(false, adapter))
    }

    override fun onResourceLoad() {
    }

    override fun onRewardVideoAdLoad(ad: SARewardVideoAd) {
        adapter.rewardVideoAd = ad
        adapter.ecpm = ad.ecpm?.toIntOrNull() ?: 0
        AdUtils.logWarnWithLoadAd(adapter.tag + "___onRewardVideoAdLoad" + (if (AdSwitches.isFlagB()) "___cpm=${adapter.ecpm}___" else ""), loadAd)
        adapter.loadCallback?.invoke(Pair.create(true, adapter))
    }
}
