/*
 * Wraps a splash ad from SAAllianceAdSdk as a BaseAdController. load creates an SAAllianceAd for
 * the Activity and requests a splash, passing a SaSplashAdLoadListener that reports through
 * loadCallback. isReady depends only on splashAd, which this class never assigns itself. show
 * attaches SaSplashListener and displays the ad in the container from getContainer, and the
 * bidding methods report prices in CNY.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.seldenix.ssp.ad.api.SAAllianceAd
import com.seldenix.ssp.ad.api.SAAllianceAdParams
import com.seldenix.ssp.ad.api.SAAllianceAdSdk
import com.seldenix.ssp.ad.api.n.SASplashAd
import com.seldenix.ssp.ad.event.AdnTypeEnum
import com.seldenix.ssp.ad.event.CurrencyEnum
import com.seldenix.ssp.ad.event.LoseReasonEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class YouTSplashAdapter(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {
    var splashAd: SASplashAd? = null
    private var allianceAd: SAAllianceAd? = null
    private var activity: Activity? = null
    var loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? =
        mLoadCallBack

    var logTag = "loadSplash___YouT"

    fun load(context: Context, loadAd: LoadAd) {
        // The cast throws when context is not an Activity.
        activity = context as Activity
        setLoadAd(loadAd)

        val requestParams = SAAllianceAdParams()
        requestParams.setPosId(loadAd.codeId)
        // The splash is always requested muted, whatever the LoadAd says.
        requestParams.setMute(true)
        allianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(activity)

        allianceAd?.loadSASplashAd(
            requestParams,
            null,
            3000,
            SaSplashAdLoadListener(this, loadAd)
        )
    }

    /**
     * destroy() destroys and drops the splash ad, so isReady() returns false afterwards.
     */
    override fun destroy() {
        splashAd?.destroy()
        splashAd = null
    }

    override fun isReady(): Boolean {
        return splashAd != null
    }

    /**
     * show() attaches the interaction listener first. The ad is shown only when a container
     * exists; otherwise nothing is shown.
     */
    override fun show() {
        splashAd?.setSplashAdInteractionListener(SaSplashListener(this))
        val adGroupPosition = getContainer()
        if (adGroupPosition != null) {
            // Showing goes through allianceAd rather than splashAd, so if load never ran,
            // allianceAd is null and nothing appears.
            allianceAd?.showSplash(adGroupPosition)
        }
    }

    override fun sendLossNotice(data: BinddingData?) {
        // The loss price comes from data; a YouT competitor is reported as YT_NON_BIDDING, any
        // other as OTHER, and the reason is always PRICE_LOW.
        allianceAd?.notifyBiddingLose(
            resolvePrice(data),
            CurrencyEnum.CNY,
            if (data?.mAdLoad?.adSource?.code == SdkEnum.TYPE_YouT.code) AdnTypeEnum.YT_NON_BIDDING else AdnTypeEnum.OTHER,
            LoseReasonEnum.PRICE_LOW, null
        )
    }

    override fun sendWinNotice(data: BinddingData?, adLoader: BinddingData?) {
        // Unlike sendLossNotice, both the price and the source type come from the second argument,
        // and data is not read.
        allianceAd?.notifyBiddingWin(
            resolvePrice(adLoader),
            CurrencyEnum.CNY,
            if (adLoader?.mAdLoad?.adSource?.code == SdkEnum.TYPE_YouT.code) AdnTypeEnum.YT_NON_BIDDING else AdnTypeEnum.OTHER,
            null
        )
    }

    companion object {
        @JvmStatic
        fun getLogTag(owner: YouTSplashAdapter): String = owner.logTag
    }
}
