/*
 * Loads an AdVista rewarded video through the AdVista SDK, then shows or closes it through the
 * controller proxy of the loaded TemplateAd. loadAd stores the activity and the LoadAd, builds the
 * load parameters and passes the SDK a RewardVideoAdCallback that holds this loader. templateAd
 * has to be set before isReady can return true. show does nothing while templateAd is null, and
 * destroy closes the ad and clears the field.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.zenvero.advista.mob.ad.TemplateAd
import com.zenvero.advista.sdk.AdLoadParams
import com.zenvero.advista.sdk.AdvistaSdk
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * AdVista 激励视频
 */
class AdvistaRewardLoader: BaseAdController {

    private var activity: Activity? = null
    var loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = null
        private set
    var adTag: String = "loadRewardVideo___AdVista"
    var templateAd: TemplateAd? = null
    constructor(loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)) : super() {
        this.loadCallback = loadCallback
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        // The cast throws ClassCastException if the caller passes a context that is not an
        // Activity.
        activity = context as Activity
        this.loadAd = loadAd

        // Mute is on only when videoMuted equals 1. A null enableShake turns the shake button off,
        // and a null userId is sent as an empty string.
        val loadParams = AdLoadParams.Builder()
            .setSposId(loadAd.codeId)//代码位ID
            .setUserId(loadAd.userId ?: "")
            .setExtraInfo(encryptRewardCallback(context))
            .setMute(this.loadAd?.videoMuted == 1) //是否静音
            .setShakeButton(this.loadAd?.enableShake ?: false)
            .setLoadTimeOut(5000)
            .build()
        AdvistaSdk.getInstance().loadRewardVideoAd(activity, loadParams, RewardVideoAdCallback(this, loadAd))
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${adTag}___isReady=${templateAd?.adControllerProxy?.isReady()}", loadAd)
        return templateAd?.adControllerProxy?.isReady == true && templateAd != null
    }

    override fun show() {
        templateAd?.adControllerProxy?.showAd()
    }

    override fun sendWinNotice(
        bindingData1: BinddingData, bindingData2: BinddingData
    ) {
    }

    override fun sendLossNotice(bindingData: BinddingData) {
    }

    override fun destroy() {
        templateAd?.adControllerProxy?.closeAd()
        templateAd = null
    }
}
