/*
 * Loads and shows a Ks reward video for one LoadAd. loadAd builds a scene whose reward callback
 * carries the user id and an encrypted extra-data string, then hands the SDK a
 * KsRewardVideoLoadListener bound to this loader. rewardVideoAd is not assigned in this class, yet
 * isReady and every later call depend on it being set. Bid outcomes are reported to the held ad,
 * and show plays it in the orientation of the current activity.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.util.Pair
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 快手激励视频
 */
class KsRewardVideoLoader internal constructor(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {

    private var context: Context? = null
    val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit = mLoadCallBack
    val logTag = "loadRewardVideo___Ks"
    internal var rewardVideoAd: KsRewardVideoAd? = null

    /**
     * Only drops the reference; no release call is made on the SDK ad object here.
     */
    override fun destroy() {
        rewardVideoAd = null
    }

    override fun isReady(): Boolean {
        return rewardVideoAd != null
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        AdUtils.logWarnWithLoadAd("开始请求快手", loadAd)
        setLoadAd(loadAd)
        this.context = context
        val map: MutableMap<String, String> = HashMap()
        // A missing user id is sent as an empty string.
        val userId = loadAd.userId ?: ""
        map["thirdUserId"] = userId
        map["extraData"] = encryptRewardCallback(context)
        // A missing codeId becomes 0. A non-numeric one makes toLong throw NumberFormatException
        // before any request starts.
        val adUnitId = (loadAd.codeId ?: "0").toLong()
        val scene: KsScene = KsScene.Builder(adUnitId).rewardCallbackExtraData(map).build()
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, KsRewardVideoLoadListener(this, loadAd))
    }

    override fun sendLossNotice(data: BinddingData) {
        // 竞价失败，上报获胜方的信息
        val adExposureFailedReason = AdExposureFailedReason()
        adExposureFailedReason.winEcpm = resolvePrice(data)
        // The winner's ad source decides the fields. The Ks source sets adnType 1. Any other
        // source sets adnType 2 plus an adnName: the two CSJ sources share one name, and unknown
        // or null sources fall back to other.
        when (data.mAdLoad?.adSource?.code) {
            SdkEnum.TYPE_KS.code -> adExposureFailedReason.adnType = 1
            else -> {
                adExposureFailedReason.adnType = 2
                when (data.mAdLoad?.adSource?.code) {
                    SdkEnum.TYPE_CSJ.code, SdkEnum.TYPE_CSJ_GroMore.code ->
                        adExposureFailedReason.adnName = "chuanshanjia"

                    SdkEnum.TYPE_GDT.code ->
                        adExposureFailedReason.adnName = "guangdiantong"

                    SdkEnum.TYPE_BD.code ->
                        adExposureFailedReason.adnName = "baidu"

                    else -> {
                        adExposureFailedReason.adnName = "other"
                    }
                }
            }
        }
        // Nothing is reported when no ad is held.
        rewardVideoAd?.reportAdExposureFailed(
            2, adExposureFailedReason
        )
    }


    override fun sendWinNotice(data1: BinddingData, data2: BinddingData) {
        rewardVideoAd?.setBidEcpm(resolvePrice(data1), resolvePrice(data2))
    }

    companion object {
        @JvmStatic
        fun getLogTag(owner: KsRewardVideoLoader): String = owner.logTag
    }

    override fun show() {
        val activity = getActivity()
        // With no activity or configuration, portrait is assumed; only a landscape orientation
        // turns showLandscape on.
        val orientation = activity?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
        val config: KsVideoPlayConfig = KsVideoPlayConfig.Builder().showLandscape(orientation == Configuration.ORIENTATION_LANDSCAPE).build()
        rewardVideoAd?.showRewardVideoAd(getActivity(), config)
    }
}
