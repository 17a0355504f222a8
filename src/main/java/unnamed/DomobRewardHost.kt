package unnamed

import android.content.Context
import android.util.Pair
import com.bririvan.sdk.common.code.DMAdBiddingCode
import com.bririvan.sdk.common.config.DMAdConfig
import com.bririvan.sdk.platform.DMAdSdk
import com.bririvan.sdk.platform.interfaces.ad.DMLoadTemplateAdListener
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 模板激励视频（DM）：事件经 DomobRewardListener 回到 rewardVideoListener
 */
class DomobRewardHost(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) : BaseAdController() {
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = mLoadCallBack
    var rewardAd: DMTemplateAd? = null
    var tag = "loadRewardVideo___DM"

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        val config = DMAdConfig()
            .setRequestId(loadAd.appId)
            .setCodeId(loadAd.codeId)
            .setCloseVideoSound(loadAd.videoMuted == 1)
        DMAdSdk.getInstance().loadRewardVideoAdTemplate(context, config, object : DMLoadTemplateAdListener {
            override fun onFailed(code: Int, message: String?) {
                AdUtils.logWarnWithLoadAd("${tag}___onAdLoadFailure___code=$code,message=$message", loadAd)
                error = AdError(code.toString(), message)
                loadCallback?.invoke(Pair.create(false, this@DomobRewardHost))
            }

            override fun onSuccess(ad: DMTemplateAd?) {
                AdUtils.logWarnWithLoadAd("${tag}___onAdLoaded", loadAd)
                rewardAd = ad
                ecpm = ad?.bidPrice ?: 0
                ad?.setTemplateAdListener(DomobRewardListener(this@DomobRewardHost, loadAd))
                loadCallback?.invoke(Pair.create(ad != null, this@DomobRewardHost))
            }
        })
    }

    override fun sendWinNotice(b2: BinddingData, binddingData: BinddingData) {
        rewardAd?.biddingSuccess(resolvePrice(binddingData))
    }

    override fun sendLossNotice(binddingData: BinddingData) {
        rewardAd?.biddingFailed(resolvePrice(binddingData), DMAdBiddingCode.UNKNOWN)
    }

    override fun isReady(): Boolean = rewardAd?.isReady == true

    override fun show() {
        activity?.let { rewardAd?.showRewardVideoAd(it) }
    }

    override fun destroy() {
        rewardAd?.destroy()
        rewardAd = null
    }

    companion object {
        @JvmStatic
        fun getTag(host: DomobRewardHost): String = host.tag
    }
}
