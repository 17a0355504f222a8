/*
 * Passes TTAdNative reward video load results to a CsjRewardVideoAdapter. onError stores an
 * AdError and reports false through loadCallback. onRewardVideoAdLoad stores the ad and reports
 * true at once, without waiting for caching. Both cached overloads only log.
 */
package unnamed

import android.util.Pair
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class ToutiaoRewardVideoListener(
    private val owner: CsjRewardVideoAdapter,
    val loadAd: LoadAd
) : TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd("${owner!!.logTag}___onError___code=$code,msg=$message", loadAd)
        owner?.error = AdError(code.toString(), message)
        val loadCallback = owner?.loadCallback
        loadCallback?.invoke(Pair.create(false, owner))
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        // A null ad is stored as given, and success is still reported.
        owner.rewardVideoAd = ad
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onRewardVideoAdLoad", loadAd)
        val loadCallback = owner.loadCallback
        loadCallback?.invoke(Pair.create(true, owner))
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        AdUtils.logWarnWithLoadAd("${owner!!.logTag}___onRewardVideoCached", loadAd)
    }

    /**
     * The no-argument overload logs the same message as the one taking an ad.
     */
    override fun onRewardVideoCached() {
        AdUtils.logWarnWithLoadAd("${owner!!.logTag}___onRewardVideoCached", loadAd)
    }
}
