/*
 * Relays callbacks from the JuTui reward-video SDK to a JuTuiRewardVideoAdapter. Load outcomes go
 * to the adapter's loadCallback as a true or false pair with the adapter. Playback events are
 * forwarded to its reward-video listener, and every event is also logged with the request. Both
 * dismissal and skip end in onAdClose on that listener.
 */
package unnamed

import android.util.Pair
import com.jutui.ads.core.modle.AdError
import com.jutui.ads.core.modle.IJuTuiBiddingAdData
import com.jutui.ads.core.reward.JuTuiRewardVideoAdListener
import com.teltalor.sdk.loadAd.model.LoadAd

class JuTuiRewardVideoListener(
    private val loader: JuTuiRewardVideoAdapter,
    private val loadAd: LoadAd
) : JuTuiRewardVideoAdListener {
    override fun onAdClicked() {
        AdUtils.logWarnWithLoadAd(loader.logPrefix + "___onAdClicked", loadAd)
        loader.getRewardVideoListener()?.onClick()
    }

    override fun onAdDismissed() {
        AdUtils.logWarnWithLoadAd(loader.logPrefix + "___onAdDismissed", loadAd)
        loader.getRewardVideoListener()?.onAdClose()
    }

    override fun onAdLoaded(ad: IJuTuiBiddingAdData?) {
        // The bidding data is stored before the callback runs, so the adapter already holds it
        // when its caller sees success.
        loader.biddingData = ad
        // A null ad reports an ecpm of 0; toInt keeps only the low 32 bits of the Long value.
        loader.setEcpm((ad?.ecpm ?: 0L).toInt())
        // The cpm is added to the log line only when AdSwitches.isDebug() is true.
        AdUtils.logWarnWithLoadAd(loader.logPrefix + "___onAdLoaded" + if (AdSwitches.isDebug()) "___cpm=" + loader.getEcpm() + "___" else "", loadAd)
        val adLoaderCallback = loader.loadCallback
        adLoaderCallback?.invoke(Pair.create(true, loader))
    }

    override fun onAdPresent() {
        AdUtils.logWarnWithLoadAd(loader.logPrefix + "___onAdPresent", loadAd)
        loader.getRewardVideoListener()?.onShow()
    }

    override fun onNoAd(error: AdError?) {
        AdUtils.logWarnWithLoadAd(loader.logPrefix + "___onNoAd___code=" + error?.code + ",message=" + error?.message, loadAd)
        val adLoaderCallback = loader.loadCallback
        adLoaderCallback?.invoke(Pair.create(false, loader))
    }

    override fun onShowError(error: AdError?) {
        AdUtils.logWarnWithLoadAd(loader.logPrefix + "___onShowError___code=" + error?.code + ",message=" + error?.message, loadAd)
        loader.getRewardVideoListener()?.onShowFail("onShowError:code=${error?.code},message=${error?.message}")
    }

    override fun onVideoAdComplete() {
        AdUtils.logWarnWithLoadAd(loader.logPrefix + "___onVideoAdComplete", loadAd)
        loader.getRewardVideoListener()?.onVideoComplete()
    }

    /**
     * Caching is only logged; readiness is reported through onAdLoaded.
     */
    override fun onVideoCached() {
        AdUtils.logWarnWithLoadAd(loader.logPrefix + "___onVideoCached", loadAd)
    }

    override fun onVideoRewarded() {
        AdUtils.logWarnWithLoadAd(loader.logPrefix + "___onVideoRewarded", loadAd)
        loader.getRewardVideoListener()?.onRewardVerify()
    }

    override fun onVideoSkipped() {
        AdUtils.logWarnWithLoadAd(loader.logPrefix + "___onVideoSkipped", loadAd)
        loader.getRewardVideoListener()?.onAdClose()
    }

}
