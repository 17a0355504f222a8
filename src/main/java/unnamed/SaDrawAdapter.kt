/*
 * Loads a draw ad through an SAAllianceAd created for the host activity, and reports bid results
 * back to that same object. loadAd keeps the activity and the LoadAd. It fills SAAllianceAdParams
 * with the slot id, the mute flag and the screen width in dp. It then passes an SaDrawLoadListener
 * to receive the result. drawAd and adView are public and are not assigned in this class. destroy
 * releases drawAd and drops allianceAd.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.View
import com.seldenix.ssp.ad.api.SAAllianceAd
import com.seldenix.ssp.ad.api.SAAllianceAdParams
import com.seldenix.ssp.ad.api.SAAllianceAdSdk
import com.seldenix.ssp.ad.api.n.SADrawAd
import com.seldenix.ssp.ad.event.AdnTypeEnum
import com.seldenix.ssp.ad.event.CurrencyEnum
import com.seldenix.ssp.ad.event.LoseReasonEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class SaDrawAdapter(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = mLoadCallBack
    val logPrefix: String = "loadDrawAd___YouT"

    private var hostActivity: Activity? = null
    private var allianceAd: SAAllianceAd? = null
    var drawAd: SADrawAd? = null

    var adView: View? = null

    override fun sendLossNotice(data: BinddingData) {
        // Reports the loss in CNY with PRICE_LOW. The network type is YT_NON_BIDDING only when
        // data's ad source code equals SdkEnum.TYPE_YouT; in every other case it is OTHER.
        allianceAd?.notifyBiddingLose(
            resolvePrice(data),
            CurrencyEnum.CNY,
            if (data.mAdLoad?.adSource?.code == SdkEnum.TYPE_YouT.code) AdnTypeEnum.YT_NON_BIDDING else AdnTypeEnum.OTHER,
            LoseReasonEnum.PRICE_LOW,
            null
        )
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        // The context must be an Activity, or this cast throws ClassCastException.
        hostActivity = context as Activity
        this.loadAd = loadAd
        // Muted only when videoMuted is exactly 1; null or any other value leaves sound on.
        val mute = this.loadAd?.videoMuted == 1
        val mi = SAAllianceAdParams()
        mi.setPosId(loadAd.codeId)
        mi.setMute(mute)
        mi.setImageAcceptedWidth(AdUtils.getScreenWidthDp(context).toInt())
        mi.setImageAcceptedHeight(0)
        allianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(hostActivity)
        allianceAd?.loadSADrawAd(mi, SaDrawLoadListener(this, loadAd))
    }

    override fun show() {

    }

    override fun isReady(): Boolean {
        return true
    }

    override fun sendWinNotice(lossAd: BinddingData, winAd: BinddingData) {

        allianceAd?.notifyBiddingWin(
            resolvePrice(winAd),
            CurrencyEnum.CNY,
            if (winAd.mAdLoad?.adSource?.code == SdkEnum.TYPE_YouT.code) AdnTypeEnum.YT_NON_BIDDING else AdnTypeEnum.OTHER,
            null
        )

    }

    // Destroys the draw ad and drops the references
    override fun destroy() {
        drawAd?.destroy()
        drawAd = null
        allianceAd = null
    }

    companion object {
        @JvmStatic
        fun getLogPrefix(owner: SaDrawAdapter): String = owner.logPrefix
    }
}
