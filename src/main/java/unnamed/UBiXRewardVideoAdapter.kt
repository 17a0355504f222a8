/*
 * Loads and shows a reward video through the ad SDK's reward-video manager. load() creates the
 * manager and registers the activity, the slot codeId, an extra holding the encrypted reward
 * callback and user id, and UbixRewardVideoCallback; it then calls loadAd(). Bidding results go
 * back to the manager: a win carries the price from secondData, and a loss carries the winner's
 * price and platform label. destroy() releases the manager, so isReady() is false afterward.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.UBiXAdLossInfo
import com.ubix.ssp.open.manager.UBiXAdManager
import com.ubix.ssp.open.video.UBiXRewardVideoExtra
import com.ubix.ssp.open.video.UBiXRewardVideoManager

class UBiXRewardVideoAdapter internal constructor(
    val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit
) : BaseAdController() {

    internal var rewardVideoManager: UBiXRewardVideoManager? = null
    private var loadActivity: Activity? = null
    internal val logPrefix = "loadRewardVideo___UBiX"

    fun load(context: Context, loadAd: LoadAd) {
        // context must be an Activity; any other Context type throws ClassCastException.
        loadActivity = context as Activity?
        this.loadAd = loadAd
        rewardVideoManager = UBiXAdManager.createRewardVideoAd()

        val ubiXRewardVideoExtra = UBiXRewardVideoExtra()
        ubiXRewardVideoExtra.extra = encryptRewardCallback(context)
        ubiXRewardVideoExtra.userId = loadAd.userId

        // The request and its callback are registered on the manager before loadAd() is called on
        // it.
        rewardVideoManager?.loadRewardVideoAd(
            loadActivity, loadAd.codeId, ubiXRewardVideoExtra,
            UbixRewardVideoCallback(this@UBiXRewardVideoAdapter, loadAd)
        )

        rewardVideoManager?.loadAd()
    }

    override fun destroy() {
        rewardVideoManager?.destroy()
        rewardVideoManager = null
    }

    override fun sendLossNotice(data: BinddingData) {
        // Loss reason "103" is always sent; the win price and platform come from data.
        rewardVideoManager?.lossNotice(UBiXAdLossInfo().apply {
            lossReason = "103"
            // The winning bidder's resolved price is widened to Long for the loss report.
            winPrice = resolvePrice(data).toLong()
            // The winner's adSource code selects a fixed platform label; a null mAdLoad or
            // adSource, or an unlisted code, falls through to "other".
            winPlatform = when (data.mAdLoad?.adSource?.code) {
                SdkEnum.TYPE_CSJ.code -> {
                    "chuanshanjia"
                }
                SdkEnum.TYPE_CSJ_GroMore.code -> {
                    "gromore"
                }
                SdkEnum.TYPE_GDT.code -> {
                    "youlianghui"
                }
                SdkEnum.TYPE_BD.code -> {
                    "baiqingteng"
                }
                SdkEnum.TYPE_KS.code -> {
                    "kuaishou"
                }
                SdkEnum.TYPE_TianXuanDK.code -> {
                    "UBiX"
                }
                else -> {
                    "other"
                }
            }
        })
    }

    override fun sendWinNotice(data: BinddingData, secondData: BinddingData) {
        // The win notice sends the price resolved from secondData, not from data.
        rewardVideoManager?.winNotice(resolvePrice(secondData))
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logPrefix}___isReady=${rewardVideoManager?.isValid}", loadAd)
        // Ready only when the manager exists and isValid is true.
        return rewardVideoManager?.isValid == true && rewardVideoManager != null
    }

    override fun show() {
        rewardVideoManager?.showRewardVideo(activity)
    }
}
