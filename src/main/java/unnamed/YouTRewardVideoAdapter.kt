/*
 * Loads, shows and reports bidding outcomes for a reward video through an SAAllianceAd, as a
 * BaseAdController. load creates a new allianceAd and starts the request with
 * YouTRewardVideoLoadListener. isReady needs both allianceAd and rewardVideoAd, and show attaches
 * SaRewardCallback before showing. The notice methods pass prices and network type to allianceAd.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.seldenix.ssp.ad.api.SAAllianceAd
import com.seldenix.ssp.ad.api.SAAllianceAdParams
import com.seldenix.ssp.ad.api.SAAllianceAdSdk
import com.seldenix.ssp.ad.api.reward.SARewardVideoAd
import com.seldenix.ssp.ad.event.AdnTypeEnum
import com.seldenix.ssp.ad.event.CurrencyEnum
import com.seldenix.ssp.ad.event.LoseReasonEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import kotlin.Unit

class YouTRewardVideoAdapter(mLoadCallBack: (result: Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {
    var loadCallback: ((result: Pair<Boolean, BaseAdController>) -> Unit)? = null
    var rewardVideoAd: SARewardVideoAd? = null
    private var hostActivity: Activity? = null
    private var allianceAd: SAAllianceAd? = null

    init {
        loadCallback = mLoadCallBack
    }

    val tag = "loadRewardVideo___YouT"
    fun load(context: Context, loadAd: LoadAd) {
        // context must be an Activity, or the cast throws ClassCastException.
        hostActivity = context as Activity
        this.loadAd = loadAd
        // One muted ad is requested for loadAd.codeId.
        val params = SAAllianceAdParams().apply {
            setPosId(loadAd.codeId)
            setMute(true)
            setAdCount(1)
        }
        // 创建广告信息承载Ad对象
        allianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(context)
        // load itself sets only allianceAd and leaves rewardVideoAd as it was.
        allianceAd?.loadSARewardAd(params, YouTRewardVideoLoadListener(this, loadAd))
    }

    override fun sendLossNotice(data: BinddingData) {
        allianceAd?.notifyBiddingLose(
            resolvePrice(data),
            CurrencyEnum.CNY,
            if (data.mAdLoad?.adSource?.code == SdkEnum.TYPE_YouT.code) {
                AdnTypeEnum.YT_NON_BIDDING
            } else AdnTypeEnum.OTHER, LoseReasonEnum.PRICE_LOW, null
        )
    }

    override fun sendWinNotice(data: BinddingData, data2: BinddingData) {
        allianceAd?.notifyBiddingWin(
            resolvePrice(data2),
            CurrencyEnum.CNY,
            if (data2.mAdLoad?.adSource?.code == SdkEnum.TYPE_YouT.code) {
                AdnTypeEnum.YT_NON_BIDDING
            } else AdnTypeEnum.OTHER, null
        )
    }

    /**
     * True only when allianceAd exists and a video has loaded.
     */
    override fun isReady(): Boolean {
        return allianceAd != null && rewardVideoAd != null
    }

    override fun destroy() {
        rewardVideoAd?.destroy()
        // Only allianceAd is cleared, which is enough for isReady to return false afterwards.
        allianceAd = null
    }

    override fun show() {
        rewardVideoAd?.setRewardVideoAdInteractionListener(SaRewardCallback(this))
        // showRewardAd runs only when activity is non-null.
        activity?.let {
            allianceAd?.showRewardAd(it)
        }
    }

    companion object {
        @JvmStatic
        fun getTag(owner: YouTRewardVideoAdapter): String = owner.tag
    }
}
