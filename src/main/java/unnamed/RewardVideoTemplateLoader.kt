/*
 * Loads a template reward video through the DM ad SDK. loadTemplateAd keeps the Activity and the
 * LoadAd, then requests a feed template with video sound muted; a TemplateAdLoadListener built
 * with this loader handles the result. Bidding outcomes are passed to templateAd with prices from
 * resolvePrice. Both notices do nothing while templateAd is null.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.bririvan.sdk.common.code.DMAdBiddingCode
import com.bririvan.sdk.common.config.DMAdConfig
import com.bririvan.sdk.platform.DMAdSdk
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 模板激励视频
 */
class RewardVideoTemplateLoader(
    val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit
) : BaseAdController() {
    var templateAd: DMTemplateAd? = null
    var logTag = "loadRewardVideo___DM"
    private var activity: Activity? = null


    fun loadTemplateAd(context: Context, loadAd: LoadAd) {
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        this.activity = context as Activity

        this.loadAd = loadAd

        val config = DMAdConfig()
            .setRequestId(loadAd.appId)
            .setCodeId(loadAd.codeId)
            .setCloseVideoSound(true)
        DMAdSdk.getInstance().loadFeedAdTemplate(
            context,
            config,
            TemplateAdLoadListener(this, loadAd)
        )
    }


    override fun sendWinNotice(lastBinddingData: BinddingData, nextBinddingData: BinddingData) {
        // The win price is taken from nextBinddingData; lastBinddingData is not used.
        templateAd?.biddingSuccess(resolvePrice(nextBinddingData))
    }


    override fun sendLossNotice(binddingData: BinddingData) {
        // Every loss is reported with the UNKNOWN reason code.
        templateAd?.biddingFailed(
            resolvePrice(binddingData),
            DMAdBiddingCode.UNKNOWN
        )
    }


    override fun show() {
        templateAd?.destroy()
        templateAd = null
    }


    override fun destroy() {

    }


    override fun isReady(): Boolean {
        return true
    }


}
