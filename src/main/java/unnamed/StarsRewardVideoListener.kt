/*
 * Relays reward-video events from the SA SDK to a ZcRewardVideoAd loader. Load success records the
 * ecpm and failure records an AdError, and each then reports a true or false pair through
 * mLoadCallBack. Playback events are forwarded to the loader's reward-video listener. A
 * rewardVerified flag, reset at each exposure, lets the two reward callbacks reach onRewardVerify
 * only once per showing.
 */
package unnamed

import android.util.Pair
import com.google.gson.Gson
import com.selvavio.core.bean.StarsAdError
import com.selvavio.sa.api.SAAdRewardVideo
import com.selvavio.sa.bean.SARewardServerCallBackInf
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class StarsRewardVideoListener(
    private val loader: ZcRewardVideoAd,
    private val loadAd: LoadAd
) :
    SAAdRewardVideo.SARewardVideoListener {
    /**
     * Shared by onAdReward and onRewardServerInf; it stays false until the first of them fires
     * after an exposure.
     */
    private var rewardVerified = false

    private fun notifyRewardVerify() {
        if (rewardVerified) return
        rewardVerified = true
        loader.getRewardVideoListener()?.onRewardVerify()
    }

    override fun onAdClicked() {
        AdUtils.logWarnWithLoadAd(loader.logTag + "___onAdClicked", loadAd)
        loader.getRewardVideoListener()?.onClick()
    }

    override fun onAdClose() {
        AdUtils.logWarnWithLoadAd(loader.logTag + "___onAdClose", loadAd)
        loader.getRewardVideoListener()?.onAdClose()
    }

    override fun onAdExposure() {
        AdUtils.logWarnWithLoadAd(loader.logTag + "___onAdExposure", loadAd)
        // Resetting here lets a later showing through the same listener earn its own reward;
        // without it, a second showing would never reach onRewardVerify.
        rewardVerified = false
        loader.getRewardVideoListener()?.onShow()
    }

    override fun onAdFailed(error: StarsAdError?) {
        AdUtils.logWarnWithLoadAd(loader.logTag + "___onAdFailed___code=" + error?.code + ",message=" + error?.msg, loadAd)
        loader.setError(AdError("${error?.code}", error?.msg))
        val adLoaderCallback = loader.mLoadCallBack
        adLoaderCallback?.invoke(Pair.create(false, loader))
    }

    override fun onAdReward() {
        AdUtils.logWarnWithLoadAd(loader.logTag + "___onAdReward", loadAd)
        notifyRewardVerify()
    }

    override fun onAdSucceed() {
        // The ecpm is read from the loader's rewardVideo; a null rewardVideo gives 0.
        loader.setEcpm(loader.rewardVideo?.ecpm ?: 0)
        AdUtils.logWarnWithLoadAd(loader.logTag + "___onAdSucceed" + if (AdSwitches.isDebug()) "___cpm=" + loader.getEcpm() + "___" else "", loadAd)
        val adLoaderCallback = loader.mLoadCallBack
        adLoaderCallback?.invoke(Pair.create(true, loader))
    }

    override fun onRewardServerInf(info: SARewardServerCallBackInf?) {
        AdUtils.logWarnWithLoadAd(loader.logTag + "___onRewardServerInf__info=" + Gson().toJson(info), loadAd)
        // Both this and onAdReward report the reward, but onRewardVerify is called once per view.
        notifyRewardVerify()
    }

    override fun onVideoCached() {
        AdUtils.logWarnWithLoadAd(loader.logTag + "___onVideoCached", loadAd)
    }

    override fun onVideoComplete() {
        AdUtils.logWarnWithLoadAd(loader.logTag + "___onVideoComplete", loadAd)
        loader.getRewardVideoListener()?.onVideoComplete()
    }

    /**
     * A skip is only logged; closing is reported through onAdClose.
     */
    override fun onVideoSkip() {
        AdUtils.logWarnWithLoadAd(loader.logTag + "___onVideoSkip", loadAd)
    }
}
