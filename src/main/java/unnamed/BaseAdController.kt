package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.google.gson.Gson
import com.teltalor.sdk.datasource.bean.RewardCallbackBody
import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener
import com.teltalor.sdk.loadAd.splash.AdSplashListener
import com.teltalor.sdk.utils.AesCbcEncryptor

/**
 * Base for a network-specific ad loader. Adapters read back the load config, listeners, container
 * and bid price that are stored here.
 */
abstract class BaseAdController {

    private var error: AdError? = null

    private var loadAd: LoadAd? = null

    var ecpm: Int = 0

    private var activity: Activity? = null

    private var splashListener: AdSplashListener? = null
    private var interstitialListener: AdInterstitialListener? = null
    private var rewardVideoListener: AdRewardVideoListener? = null
    private var bannerListener: AdBannerListener? = null
    private var feedListener: AdFeedListener? = null
    private var drawListener: AdDrawListener? = null
    private var videoListener: ContentVideoListener? = null

    private var container: ViewGroup? = null

    private val items: MutableList<Any> = mutableListOf()

    /**
     * Starts at construction time, so the first elapsedTime() call measures from when this
     * controller was created.
     */
    private var lastTime = System.currentTimeMillis()

    abstract fun isReady(): Boolean

    abstract fun start()

    fun setError(error: AdError?) {
        this.error = error
    }

    fun getError(): AdError? {
        return error
    }

    fun setLoadAd(loadAd: LoadAd?) {
        this.loadAd = loadAd
    }

    fun getLoadAd(): LoadAd? {
        return loadAd
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun getActivity(): Activity? {
        return activity
    }

    fun setSplashListener(splashListener: AdSplashListener) {
        this.splashListener = splashListener
    }

    fun setInterstitialListener(interstitialListener: AdInterstitialListener) {
        this.interstitialListener = interstitialListener
    }

    fun setRewardVideoListener(rewardVideoListener: AdRewardVideoListener) {
        this.rewardVideoListener = rewardVideoListener
    }

    fun setBannerListener(bannerListener: AdBannerListener) {
        this.bannerListener = bannerListener
    }

    fun setFeedListener(feedListener: AdFeedListener) {
        this.feedListener = feedListener
    }

    fun setDrawListener(drawListener: AdDrawListener) {
        this.drawListener = drawListener
    }

    fun setVideoListener(videoListener: ContentVideoListener) {
        this.videoListener = videoListener
    }

    fun getBannerListener(): AdBannerListener? {
        return bannerListener
    }

    fun getInterstitialListener(): AdInterstitialListener? {
        return interstitialListener
    }

    fun getItems(): MutableList<Any> {
        return items
    }

    fun getRewardVideoListener(): AdRewardVideoListener? {
        return rewardVideoListener
    }

    abstract fun onBound(binddingData: BinddingData)

    fun store(container: ViewGroup) {
        this.container = container
    }

    fun getContainer(): ViewGroup? {
        return container
    }

    abstract fun release()

    abstract fun onBindingResult(b2: BinddingData?, binddingData: BinddingData?)

    fun getVideoListener(): ContentVideoListener? {
        return videoListener
    }

    fun getDrawListener(): AdDrawListener? {
        return drawListener
    }

    fun getSplashListener(): AdSplashListener? {
        return splashListener
    }

    fun getFeedListener(): AdFeedListener? {
        return feedListener
    }

    /**
     * 返回距上次调用经过的毫秒数
     */
    fun elapsedTime(): Long {
        // Each call moves the reference point to now, so successive calls return the interval
        // since the previous call, not since creation.
        if (lastTime != 0L) {
            val elapsed = System.currentTimeMillis() - lastTime
            lastTime = System.currentTimeMillis()
            return elapsed
        }
        return 0
    }

    /**
     * 开启奖励回调时返回加密后的回调数据，否则返回 extraData
     */
    fun encryptRewardCallback(context: Context): String {
        // Only rewardCallback2 == 1 produces the encrypted body. Any other value, or a null
        // loadAd, returns the raw extraData, or "" when it is absent.
        if (loadAd?.rewardCallback2 == 1) {
            val deviceId = DeviceInfoProvider.getInstance().getDeviceId(context)
            val adSpaceId = loadAd?.adSpaceId ?: ""
            val code = loadAd?.adSource?.code ?: ""
            val codeId = loadAd?.codeId ?: ""
            val userId = loadAd?.userId ?: ""
            val trackId = loadAd?.trackId ?: ""
            val extraData = loadAd?.extraData ?: ""

            // The sign input joins the fields with no separators in this fixed order, ending with
            // the device id and rewardSecret. For example, adSpaceId "12" and code "AB" start the
            // string "12AB". Reordering the fields or adding separators changes the hash.
            val resString = (loadAd?.adSpaceId ?: "") +
                    (loadAd?.adSource?.code ?: "") +
                    (loadAd?.codeId ?: "") +
                    (loadAd?.userId ?: "") +
                    (loadAd?.trackId ?: "") +
                    DeviceInfoProvider.getInstance().getDeviceId(context) +
                    loadAd?.rewardSecret

            val sign = Sha256Util.sha256(resString)
            // extraData travels in the body but is not covered by the sign.
            val rewardCallbackBody = RewardCallbackBody(
                deviceId,
                adSpaceId,
                code,
                codeId,
                userId,
                trackId,
                extraData,
                sign = sign
            )
            // The body is serialized to JSON first, and the encrypted JSON text is what gets
            // returned.
            val json = Gson().toJson(rewardCallbackBody)
            val encryptor = AesCbcEncryptor.getInstance()
            return encryptor.encrypt(json)
        } else {
            return loadAd?.extraData ?: ""
        }
    }

    companion object {

        /**
         * 竞价类型为3且无有效ecpm时取目标价，否则取ecpm
         */
        @JvmStatic
        fun resolvePrice(binddingData: BinddingData?): Int {
            val loadAd = binddingData?.mAdLoad
            val ecpm = binddingData?.ecpm ?: 0
            // Examples: bindingType 3 with ecpm 0 and targetPrice 500 gives 500. bindingType 3
            // with ecpm 120 gives 120. Null binding data gives 0.
            return if (loadAd != null && loadAd.bindingType == 3 && (ecpm <= 0)) {
                loadAd.targetPrice
            } else {
                ecpm
            }
        }
    }

}
