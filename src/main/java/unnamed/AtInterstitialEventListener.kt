package unnamed

import android.util.Pair
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATAdInfo
import com.anythink.interstitial.api.ATInterstitialListener
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Forwards AnyThink interstitial callbacks to the adapter's loadCallback and interstitialListener.
 */
class AtInterstitialEventListener(
    private val adapter: AtInterstitialAdapter,
    private val loadAd: LoadAd
) : ATInterstitialListener {

    /**
     * Callback when an interstitial ad is loaded successfully.
     *
     * 插屏广告加载成功回调
     */
    override fun onInterstitialAdLoaded() {
        // The eCPM is read in RMB cents and truncated, so 12.7 becomes 12. Missing top ad info
        // gives 0, and a null status leaves ecpm unchanged.
        adapter.atInterstitial?.checkAdStatus()?.let {
            adapter.ecpm = (it.getATTopAdInfo()?.getEcpm(ATAdConst.CURRENCY.RMB_CENT) ?: 0.0).toInt()
        }
        // The cpm is appended to the log only when AdSwitches.isFlagB is set.
        AdUtils.logWarnWithLoadAd(
            AtInterstitialAdapter.getLogTag(adapter) +
                    "___onAdLoaded" +
                    (if (AdSwitches.isFlagB()) "___cpm=${adapter.ecpm}___" else ""),
            loadAd
        )
        // Success is reported as true with the adapter. Failure below uses false.
        adapter.loadCallback?.invoke(Pair.create(true, adapter))
    }

    /**
     * Callback when an ad fails to load, returning detailed error information.
     * @param adError Error information
     *
     * 广告加载失败回调，回调返回具体的错误信息
     * @param adError 错误信息
     */
    override fun onInterstitialAdLoadFail(adError: com.anythink.core.api.AdError?) {
        AdUtils.logWarnWithLoadAd(
            "${AtInterstitialAdapter.getLogTag(adapter)}___onNoAdError" +
                    "___code=${adError?.getCode()}" +
                    ",msg=${adError?.getDesc()}",
            loadAd
        )
        // A null adError produces the code string "null" and a null message.
        adapter.error = com.teltalor.sdk.loadAd.model.AdError(
            adError?.getCode().toString(),
            adError?.getDesc()
        )
        // The error is stored before the callback runs, so the receiver can read it.
        adapter.loadCallback?.invoke(Pair.create(false, adapter))
    }

    /**
     * Callback when an interstitial ad show success
     * @param entity callback entity for interstitial ad
     *
     * 插屏广告展示成功回调
     * @param entity 插屏广告展示回调实体类
     */
    override fun onInterstitialAdShow(entity: ATAdInfo?) {
        AdUtils.logWarnWithLoadAd(AtInterstitialAdapter.getLogTag(adapter) + "___onInterstitialAdShow", loadAd)
        adapter.interstitialListener?.onShow()
    }

    /**
     * Callback when an interstitial ad is clicked.
     * @param entity callback entity for interstitial ad
     *
     * 插屏广告点击回调
     * @param entity 插屏广告展示回调实体类
     */
    override fun onInterstitialAdClicked(entity: ATAdInfo?) {
        AdUtils.logWarnWithLoadAd(AtInterstitialAdapter.getLogTag(adapter) + "___onInterstitialAdClicked", loadAd)
        adapter.interstitialListener?.onClick()
    }

    /**
     * Callback when an interstitial ad is closed.
     * @param entity callback entity for interstitial ad
     *
     * 插屏广告关闭回调
     * @param entity 插屏广告展示回调实体类
     */
    override fun onInterstitialAdClose(entity: ATAdInfo?) {
        AdUtils.logWarnWithLoadAd(AtInterstitialAdapter.getLogTag(adapter) + "___onInterstitialAdClose", loadAd)
        adapter.interstitialListener?.onAdClose()
    }

    /**
     * Callback when an interstitial ad video starts playing.
     * @param entity callback entity for interstitial ad
     *
     * 插屏广告开始播放回调
     * @param entity 插屏广告展示回调实体类
     */
    override fun onInterstitialAdVideoStart(entity: ATAdInfo?) {
        // Video start and end are only logged and never reach interstitialListener.
        AdUtils.logWarnWithLoadAd(
            AtInterstitialAdapter.getLogTag(adapter) + "___onInterstitialAdVideoStart",
            loadAd
        )
    }

    /**
     * Callback when an interstitial ad video stops playing.
     * @param entity callback entity for interstitial ad
     *
     * 插屏广告结束播放回调
     * @param entity 插屏广告展示回调实体类
     */
    override fun onInterstitialAdVideoEnd(entity: ATAdInfo?) {
        AdUtils.logWarnWithLoadAd(AtInterstitialAdapter.getLogTag(adapter) + "___onInterstitialAdVideoEnd", loadAd)
    }

    /**
     * Callback when an interstitial ad video play fails.
     * @param adError Error information
     *
     * 插屏广告视频播放失败回调
     * @param adError 错误信息
     */
    override fun onInterstitialAdVideoError(adError: com.anythink.core.api.AdError?) {
        AdUtils.logWarnWithLoadAd(
            "${AtInterstitialAdapter.getLogTag(adapter)}___onInterstitialAdVideoError" +
                "___code=${adError?.getCode()},msg=${adError?.getDesc()}",
            loadAd
        )
        // A video playback error is reported as a show failure that carries the code and message.
        adapter.interstitialListener?.onShowFail(
            "onInterstitialAdVideoError" +
                    "___code=${adError?.getCode()},msg=${adError?.getDesc()}"
        )
    }
}
