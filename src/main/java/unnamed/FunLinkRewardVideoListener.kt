/*
 * Maps FunLink reward-video callbacks onto a FunLinkRewardVideoAd, logging each event with the
 * owner's tag. Click, show, close, completion and reward events go to the owner's reward listener
 * if one is set. A failure records an AdError and reports false through mLoadCallBack.
 * onVideoPrepared records the ecpm and reports true.
 */
package unnamed

import android.util.Pair

import com.fl.saas.adx.base.exception.FLError
import com.fl.saas.adx.base.interfaces.AdViewVideoListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class FunLinkRewardVideoListener(
    private val owner: FunLinkRewardVideoAd,
    private val loadAd: LoadAd
) : AdViewVideoListener {
    override fun onAdClick(adKey: String?) {
        AdUtils.logWarnWithLoadAd("${FunLinkRewardVideoAd.getLogTag(owner)}___onAdClick", loadAd)
        owner.getRewardVideoListener()?.onClick()
    }
    override fun onAdClose() {
        AdUtils.logWarnWithLoadAd("${FunLinkRewardVideoAd.getLogTag(owner)}___onAdClose", loadAd)
        owner.getRewardVideoListener()?.onAdClose()
    }
    override fun onAdFailed(error: FLError?) {
        AdUtils.logWarnWithLoadAd("${FunLinkRewardVideoAd.getLogTag(owner)}___onAdFailed___code=${error?.code},message=${error?.msg}", loadAd)
        owner.setError(AdError("${error?.code}",error?.msg))
        owner.mLoadCallBack.invoke(Pair.create(false, owner))
    }
    override fun onAdShow() {
        AdUtils.logWarnWithLoadAd("${FunLinkRewardVideoAd.getLogTag(owner)}___onAdShow", loadAd)
        owner.getRewardVideoListener()?.onShow()
    }
    override fun onSkipVideo() {
        AdUtils.logWarnWithLoadAd("${FunLinkRewardVideoAd.getLogTag(owner)}___onSkipVideo", loadAd)
        // A skip is reported to the listener as a close, the same as onAdClose.
        owner.getRewardVideoListener()?.onAdClose()
    }
    override fun onVideoCompleted() {
        AdUtils.logWarnWithLoadAd("${FunLinkRewardVideoAd.getLogTag(owner)}___onVideoCompleted", loadAd)
        owner.getRewardVideoListener()?.onVideoComplete()
    }
    override fun onVideoPrepared() {
        // The ecpm is read before logging so the log line can include it; with no reward video it
        // falls back to 0.
        owner.setEcpm(FunLinkRewardVideoAd.getRewardVideo(owner)?.getEcpm() ?: 0)
        // The cpm part is appended only when AdSwitches.isFlagB() returns true.
        AdUtils.logWarnWithLoadAd("${FunLinkRewardVideoAd.getLogTag(owner)}___onVideoPrepared${if (AdSwitches.isFlagB()) "___cpm=${owner.getEcpm()}___" else ""}", loadAd)
        owner.mLoadCallBack.invoke(Pair.create(true, owner))
    }
    override fun onVideoReward(rewardAmount: Double) {
        AdUtils.logWarnWithLoadAd("${FunLinkRewardVideoAd.getLogTag(owner)}___onVideoReward", loadAd)
        // The reward amount is not passed on; the listener only learns that a reward happened.
        owner.getRewardVideoListener()?.onRewardVerify()
    }
}
