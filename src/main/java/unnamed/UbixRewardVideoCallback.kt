/*
 * Bridges UBiX reward video events to a UBiXRewardVideoAdapter. Load success only sets the
 * adapter's ecpm from the manager's price; the load callback reports true once the video is
 * cached, and an error records an AdError and reports false. Exposure, click, close, skip,
 * completion and a positive reward check are forwarded to rewardVideoListener. Every event except
 * caching and onVideoRewarded is logged.
 */
package unnamed

import android.util.Pair
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener
import com.ubix.ssp.open.AdError
import com.ubix.ssp.open.video.UBiXRewardInfo
import com.ubix.ssp.open.video.UBiXRewardVideoAdListener

/**
 * ubix 激励视频
 */
class UbixRewardVideoCallback(
    private val rewardAd: UBiXRewardVideoAdapter,
    private val loadAd: LoadAd
) : UBiXRewardVideoAdListener {

    override fun onAdLoadSucceed() {
        // A null manager or price gives 0. toInt keeps only the low 32 bits, so a price of 1500
        // stays 1500 but values beyond the Int range wrap.
        rewardAd.ecpm = (rewardAd.rewardVideoManager?.price ?: 0L).toInt()
        AdUtils.logWarnWithLoadAd(
            rewardAd.logPrefix + "___onAdLoadSucceed" + if (AdSwitches.isFlagB()) "___cpm=" + rewardAd.ecpm + "___" else "",
            loadAd
        )
    }

    override fun onAdExposed() {
        AdUtils.logWarnWithLoadAd(rewardAd.logPrefix + "___onAdExposed", loadAd)
        rewardAd.rewardVideoListener?.onShow()
    }

    override fun onVideoClicked() {
        AdUtils.logWarnWithLoadAd(rewardAd.logPrefix + "___onVideoClicked", loadAd)
        rewardAd.rewardVideoListener?.onClick()
    }

    override fun onVideoCached() {
        rewardAd.loadCallback?.invoke(Pair.create(true, rewardAd))
    }

    override fun onAdClosed() {
        AdUtils.logWarnWithLoadAd(rewardAd.logPrefix + "___onAdClosed", loadAd)
        rewardAd.rewardVideoListener?.onAdClose()
    }

    override fun onVideoSkipped() {
        AdUtils.logWarnWithLoadAd(rewardAd.logPrefix + "___onVideoSkipped", loadAd)
        // A skip is reported to the listener as a close, the same as onAdClosed.
        rewardAd.rewardVideoListener?.onAdClose()
    }

    override fun onVideoPlayStarted() {
        AdUtils.logWarnWithLoadAd(rewardAd.logPrefix + "___onVideoPlayStarted", loadAd)
    }

    override fun onVideoPlayCompleted() {
        AdUtils.logWarnWithLoadAd(rewardAd.logPrefix + "___onVideoPlayCompleted", loadAd)
        rewardAd.rewardVideoListener?.onVideoComplete()
    }

    override fun onVideoRewarded() {

    }

    override fun onVideoRewardVerify(isRewarded: Boolean, rewardInfo: UBiXRewardInfo?) {
        AdUtils.logWarnWithLoadAd(rewardAd.logPrefix + "___onVideoRewardVerify___isRewarded=" + isRewarded + ",rewardedInfo=" + rewardInfo, loadAd)
        // A false verification is logged but not passed to the listener.
        if (isRewarded) {
            rewardAd.rewardVideoListener?.onRewardVerify()
        }
    }

    override fun onError(error: AdError?) {
        AdUtils.logWarnWithLoadAd(rewardAd.logPrefix + "___onError___code=" + error?.errorCode + ",msg=" + error?.errorMessage, loadAd)
        // Fully qualified because the SDK's AdError is imported under the same name; a null error
        // gives the code string "null".
        rewardAd.error = com.teltalor.sdk.loadAd.model.AdError(error?.errorCode.toString(), error?.errorMessage)
        rewardAd.loadCallback?.invoke(Pair.create(false, rewardAd))
    }
}
