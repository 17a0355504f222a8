/*
 * Forwards Vlion rewarded-video events to the adapter. Load and render events set the adapter's
 * ecpm or error and drive loadCallback. Playback events go to the adapter's rewardVideoListener.
 * Every event is logged with the adapter's tag and the LoadAd.
 */
package unnamed

import android.util.Pair
import cn.vlion.ad.inland.base.adapter.VlionBidderSource
import cn.vlion.ad.inland.core.config.VlionAdError
import cn.vlion.ad.inland.core.reward.VlionRewardVideoListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class VlionRewardVideoListenerAdapter(
    private val adapter: VlionRewardVideoAdapter,
    private val loadAd: LoadAd
) : VlionRewardVideoListener {

    override fun onAdClick() {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdClick", loadAd)
        adapter.rewardVideoListener?.onClick()
    }

    override fun onAdClose() {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdClose", loadAd)
        adapter.rewardVideoListener?.onAdClose()
    }

    override fun onAdExposure() {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdExposure", loadAd)
        adapter.rewardVideoListener?.onShow()
    }

    override fun onAdLoadFailure(error: VlionAdError?) {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdLoadFailure___code=${error?.code},message=${error?.desc}", loadAd)
        // A null error gives the code string "null" and a null message.
        adapter.error = AdError("${error?.code}", error?.desc)
        adapter.loadCallback?.invoke(Pair.create(false, adapter))
    }

    override fun onAdLoadSuccess(price: Double) {
        // The price is truncated to an int, so 12.9 becomes 12. A load success does not call
        // loadCallback; success is reported only once rendering succeeds.
        adapter.ecpm = price.toInt()
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdLoadSuccess${if (AdSwitches.isFlagB()) "___cpm=${adapter.ecpm}___" else ""}", loadAd)
        // Reports the full double price as won, with OtherReason as the source.
        adapter.rewardVideoAd?.notifyWinPrice(price, VlionBidderSource.OtherReason)
    }

    override fun onAdPlayFailure(error: VlionAdError?) {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdPlayFailure___code=${error?.code},message=${error?.desc}", loadAd)
        // Play and show failures go to onShowFail rather than loadCallback, with the code and
        // description in the message.
        adapter.rewardVideoListener?.onShowFail("onAdPlayFailure___code=${error?.code},message=${error?.desc}")
    }

    override fun onAdRenderFailure(error: VlionAdError?) {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdRenderFailure___code=${error?.code},message=${error?.desc}", loadAd)
        // A render failure is treated as a load failure and reported to loadCallback with false.
        adapter.error = AdError("${error?.code}", error?.desc)
        adapter.loadCallback?.invoke(Pair.create(false, adapter))
    }

    override fun onAdRenderSuccess() {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdRenderSuccess", loadAd)
        // This is the only event that reports success to loadCallback.
        adapter.loadCallback?.invoke(Pair.create(true, adapter))
    }

    override fun onAdReward() {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdReward", loadAd)
        adapter.rewardVideoListener?.onRewardVerify()
    }

    override fun onAdShowFailure(error: VlionAdError?) {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdShowFailure___code=${error?.code},message=${error?.desc}", loadAd)
        adapter.rewardVideoListener?.onShowFail("onAdShowFailure___code=${error?.code},message=${error?.desc}")
    }

    override fun onAdVideoSkip() {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdVideoSkip", loadAd)
        // A skip is reported to the listener as a close, the same as onAdClose.
        adapter.rewardVideoListener?.onAdClose()
    }

    override fun onVideoCompleted() {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onVideoCompleted", loadAd)
        adapter.rewardVideoListener?.onVideoComplete()
    }

    override fun onVideoStart() {
        // Only logged; nothing is forwarded.
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onVideoStart", loadAd)
    }
}
