/*
 * Bridges a beizi RewardedVideoAdListener to a RewardVideoAdapter. Load failure and cache success
 * decide the load outcome, which goes to loadCallback as a Pair of a flag and the adapter. The
 * loaded event only records ecpm, and success is reported on onRewardedVideoCacheSuccess instead.
 * Reward, show, click, completion, close and play-error events go to rewardVideoListener, each
 * logged with loadTag and loadAd.
 */
package unnamed

import android.util.Pair
import com.beizi.fusion.RewardedVideoAdListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class RewardVideoListenerAdapter(private val rewardAdapter: RewardVideoAdapter, private val loadAd: LoadAd) : RewardedVideoAdListener {
    override fun onRewarded() {
        AdUtils.logWarnWithLoadAd("${rewardAdapter.loadTag}___onRewarded", loadAd)
        rewardAdapter.rewardVideoListener?.onRewardVerify()
    }

    override fun onRewardedVideoAdClosed() {
        AdUtils.logWarnWithLoadAd("${rewardAdapter.loadTag}___onRewardedVideoAdClosed", loadAd)
        rewardAdapter.rewardVideoListener?.onAdClose()
    }

    override fun onRewardedVideoAdFailedToLoad(code: Int) {
        AdUtils.logWarnWithLoadAd("${rewardAdapter.loadTag}___onRewardedVideoAdFailedToLoad__code=$code", loadAd)
        // Only the numeric code comes from the SDK; the message is always the fixed ErrorCodeEnum
        // content.
        rewardAdapter.error = AdError(code.toString(), ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.content)
        rewardAdapter.loadCallback?.invoke(Pair.create(false, rewardAdapter))
    }

    override fun onRewardedVideoAdLoaded() {
        // A null rewardVideoAd leaves ecpm at 0. No load callback is made here.
        rewardAdapter.ecpm = rewardAdapter.rewardVideoAd?.getECPM() ?: 0
        AdUtils.logWarnWithLoadAd("${rewardAdapter.loadTag}___onRewardedVideoAdLoaded${if (AdSwitches.isFlagB()) "___cpm=${rewardAdapter.ecpm}___" else ""}", loadAd)
    }

    override fun onRewardedVideoAdShown() {
        AdUtils.logWarnWithLoadAd("${rewardAdapter.loadTag}___onRewardedVideoAdShown", loadAd)
        rewardAdapter.rewardVideoListener?.onShow()
    }

    override fun onRewardedVideoCacheSuccess() {
        AdUtils.logWarnWithLoadAd("${rewardAdapter.loadTag}___onRewardedVideoCacheSuccess", loadAd)
        rewardAdapter.loadCallback?.invoke(Pair.create(true, rewardAdapter))
    }

    override fun onRewardedVideoClick() {
        AdUtils.logWarnWithLoadAd("${rewardAdapter.loadTag}___onRewardedVideoClick", loadAd)
        rewardAdapter.rewardVideoListener?.onClick()
    }

    override fun onRewardedVideoComplete() {
        AdUtils.logWarnWithLoadAd("${rewardAdapter.loadTag}___onRewardedVideoComplete", loadAd)
        rewardAdapter.rewardVideoListener?.onVideoComplete()
    }

    override fun onRewardedVideoPlayError() {
        AdUtils.logWarnWithLoadAd("${rewardAdapter.loadTag}___onRewardedVideoPlayError", loadAd)
        // The SDK gives no detail for play errors, so the event name is passed as the failure
        // text.
        rewardAdapter.rewardVideoListener?.onShowFail("onRewardedVideoPlayError")
    }
}
