/*
 * Loads an interstitial through the SAAllianceAd SDK and adapts it to BaseAdController.
 * loadInterstitial stores the activity and LoadAd, creates allianceAd and starts an async load
 * whose listener receives this controller and the LoadAd. isReady needs both allianceAd and
 * interstitialAd, and only allianceAd is assigned in this class, so readiness depends on
 * interstitialAd being set from outside. show attaches the interaction listener and then displays
 * through allianceAd. Bidding results go to allianceAd with the resolved price in CNY.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.seldenix.ssp.ad.api.SAAllianceAd
import com.seldenix.ssp.ad.api.SAAllianceAdParams
import com.seldenix.ssp.ad.api.SAAllianceAdSdk
import com.seldenix.ssp.ad.api.n.SAInterstitialAd
import com.seldenix.ssp.ad.event.AdnTypeEnum
import com.seldenix.ssp.ad.event.CurrencyEnum
import com.seldenix.ssp.ad.event.LoseReasonEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class AllianceInterstitialAd(val mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {
    var interstitialAd: SAInterstitialAd? = null
    private var allianceAd: SAAllianceAd? = null
    lateinit var activity11: Activity
    val logTag = "loadInterstitial___YouT"


    fun loadInterstitial(context: Context, loadAd: LoadAd) {
        // The cast throws ClassCastException if context is not an Activity; activity11 is
        // lateinit, so reading it before this line throws too.
        activity11 = context as Activity
        setLoadAd(loadAd)
        val allianceAdParams = SAAllianceAdParams()
        allianceAdParams.posId = loadAd.getCodeId()
        // Sound is muted only when the configured value is exactly 1; a null LoadAd or any other
        // value leaves it on.
        allianceAdParams.isMute = getLoadAd()?.getVideoMuted() == 1
        allianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(activity11)
        allianceAd?.loadSAInterstitialAd(allianceAdParams, AllianceInterstitialListener(this, loadAd))
    }


    override fun sendLossNotice(binddingData: BinddingData) {
        // A loss is always reported as PRICE_LOW; a winner from the YouT source is tagged
        // YT_NON_BIDDING, and any other source, including a null one, is tagged OTHER.
        allianceAd?.notifyBiddingLose(
            resolvePrice(binddingData),
            CurrencyEnum.CNY,
            if (binddingData.mAdLoad?.adSource?.code == SdkEnum.TYPE_YouT.code)
                AdnTypeEnum.YT_NON_BIDDING
            else AdnTypeEnum.OTHER,
            LoseReasonEnum.PRICE_LOW,
            null
        )
    }

    override fun sendWinNotice(
        winningBid: BinddingData,
        toBid: BinddingData
    ) {
        // The price reported is resolved from toBid, not from winningBid, and toBid also decides
        // the network tag.
        allianceAd?.notifyBiddingWin(
            resolvePrice(toBid),
            CurrencyEnum.CNY,
            if (toBid.mAdLoad?.adSource?.code == SdkEnum.TYPE_YouT.code)
                AdnTypeEnum.YT_NON_BIDDING
            else AdnTypeEnum.OTHER,
            null
        )
    }

    /**
     * Destroys and clears interstitialAd, so isReady() is false afterwards.
     */
    override fun destroy() {
        interstitialAd?.destroy()
        interstitialAd = null
    }

    //广告是否已经准备好
    override fun isReady(): Boolean = allianceAd != null && interstitialAd != null

    //开始广告展示
    override fun show() {
        interstitialAd?.setInterstitialAdInteractionListener(InterstitialAdInteractionListener(this))
        // If getActivity() returns null, nothing is shown, but the listener from the line above
        // stays attached.
        getActivity()?.let { allianceAd?.showInterstitial(it) }
    }

    companion object {
        @JvmStatic
        fun getTag(owner: AllianceInterstitialAd): String = owner.logTag
    }
}
