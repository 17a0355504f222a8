/*
 * Relays Baidu reward video events to a BaiduRewardVideoAdLoader. The load outcome goes to the
 * loader's loadCallback: onAdFailed reports false with the reason as the error, and
 * onVideoDownloadSuccess reports true after setting ecpm. Show, click, close, completion, download
 * failure and verified reward go to rewardVideoListener; onAdLoaded and onAdSkip only log.
 */
package unnamed

import android.util.Pair

import com.baidu.mobads.sdk.api.RewardVideoAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class RewardVideoAdListenerImpl(
    private val rewardAd: BaiduRewardVideoAdLoader,
    private val loadAd: LoadAd
) : RewardVideoAd.RewardVideoAdListener {
    override fun onAdShow() {
        AdUtils.logWarnWithLoadAd("${rewardAd.logPrefix}___onAdShow", loadAd)
        rewardAd.rewardVideoListener?.onShow()
    }

    override fun onAdClick() {
        AdUtils.logWarnWithLoadAd("${rewardAd.logPrefix}___onAdClick", loadAd)
        rewardAd.rewardVideoListener?.onClick()
    }

    override fun onAdClose(playScale: Float) {
        AdUtils.logWarnWithLoadAd("${rewardAd.logPrefix}___onAdClose", loadAd)
        rewardAd.rewardVideoListener?.onAdClose()
    }

    override fun onAdFailed(reason: String?) {
        AdUtils.logWarnWithLoadAd("${rewardAd.logPrefix}___onAdFailed___error=$reason", loadAd)
        rewardAd.error = AdError("", reason)
        rewardAd.loadCallback?.invoke(Pair.create(false, rewardAd))
    }

    override fun onVideoDownloadSuccess() {
        // ecpmLevel is parsed as an Int, and null or empty gives 0. For example, "150" gives 150,
        // while a non-numeric string throws NumberFormatException.
        rewardAd.ecpm = if (!rewardAd.rewardVideoAd?.ecpmLevel.isNullOrEmpty()) rewardAd.rewardVideoAd?.ecpmLevel.let {
            it ?: "0"
        }.toInt() else 0
        AdUtils.logWarnWithLoadAd(
            "${rewardAd.logPrefix}___onVideoDownloadSuccess${if (AdSwitches.isFlagB()) "___cpm=" + rewardAd.ecpm + "___" else ""}",
            loadAd
        )
        // Success is reported here rather than in onAdLoaded, so loadCallback fires only once the
        // video has downloaded.
        rewardAd.loadCallback?.invoke(Pair.create(true, rewardAd))
    }

    override fun playCompletion() {
        AdUtils.logWarnWithLoadAd("${rewardAd.logPrefix}___playCompletion", loadAd)
        rewardAd.rewardVideoListener?.onVideoComplete()
    }

    override fun onVideoDownloadFailed() {
        AdUtils.logWarnWithLoadAd("${rewardAd.logPrefix}___onVideoDownloadFailed", loadAd)
        // A download failure goes to rewardVideoListener as a show failure; loadCallback is not
        // invoked here.
        rewardAd.rewardVideoListener?.onShowFail("onVideoDownloadFailed")
    }

    override fun onRewardVerify(rewardVerify: Boolean, extraInfo: MutableMap<*, *>?) {
        // Only a verified reward is forwarded, and a false verification is dropped without
        // logging.
        if (rewardVerify) {
            rewardAd.rewardVideoListener?.onRewardVerify()
        }
    }

    override fun onAdLoaded() {
        AdUtils.logWarnWithLoadAd("${rewardAd.logPrefix}___onAdLoaded", loadAd)
    }

    override fun onAdSkip(playScale: Float) {
        AdUtils.logWarnWithLoadAd("${rewardAd.logPrefix}___onAdSkip", loadAd)
    }
}
