/*
 * Wraps one KS interstitial ad for bidding. load builds a scene from the code id and passes this
 * holder to a load listener, which later fills ksAd. isReady, show and the win and loss notices
 * all act on ksAd and do nothing while it is null. destroy drops the ad, so isReady turns false
 * again. The callback given to the constructor is kept as loadCallBack so the listener can report
 * the load result.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class KsInterstitialAdHolder(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {
    var ksAd: KsInterstitialAd? = null
    private var hostActivity: Activity? = null
    override fun destroy() {
        ksAd = null
    }

    /**
     * 向快手上报竞价失败
     * */
    override fun sendLossNotice(mBestBidderData: BinddingData) {
        val adExposureFailedReason = AdExposureFailedReason()
        adExposureFailedReason.winEcpm = resolvePrice(mBestBidderData)
        // adnType 1 marks a loss to another KS bid; any other source gets 2 plus a name chosen
        // from its SDK code, and unknown codes are named other.
        if (mBestBidderData.mAdLoad?.adSource?.code == SdkEnum.TYPE_KS.code) {
            adExposureFailedReason.adnType = 1
        } else {

            adExposureFailedReason.adnType = 2
            when (mBestBidderData.mAdLoad?.adSource?.code) {
                SdkEnum.TYPE_CSJ.code, SdkEnum.TYPE_CSJ_GroMore.code -> adExposureFailedReason.adnName =
                    "chuanshanjia"

                SdkEnum.TYPE_GDT.code -> adExposureFailedReason.adnName = "guangdiantong"
                SdkEnum.TYPE_BD.code -> adExposureFailedReason.adnName = "baidu"
                else -> adExposureFailedReason.adnName = "other"
            }
        }
        ksAd?.reportAdExposureFailed(2, adExposureFailedReason)
    }

    /**
     *上报竞价结果
     * */
    override fun sendWinNotice(winerData: BinddingData, loserData: BinddingData) {
        ksAd?.setBidEcpm(resolvePrice(winerData), resolvePrice(loserData))
    }

    fun load(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        // The context must be an Activity, otherwise this cast throws.
        hostActivity = context as Activity
        // A null codeId uses 0; a non-numeric one makes toLong throw.
        val scene = KsScene.Builder(loadAd.codeId?.toLong() ?: 0).build()
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, KsInterstitialLoadListener(this, loadAd))
    }

    /**
     * Ready only after the load listener has set ksAd. destroy() clears it.
     */
    override fun isReady(): Boolean {
        return ksAd != null
    }

    override fun show() {
        // The interaction listener is attached before the show call, so it is in place for this
        // display.
        ksAd?.setAdInteractionListener(InterstitialInteractionListener(this))
        // Landscape is used when the requested orientation is 0 (landscape); sound stays on unless
        // videoMuted is exactly 1, so null enables it.
        val config = KsVideoPlayConfig.Builder()
            .showLandscape(activity?.requestedOrientation == 0)
            .videoSoundEnable(loadAd?.videoMuted != 1)
            .build()
        ksAd?.showInterstitialAd(activity, config)
    }

    val loadCallBack: (Pair<Boolean, BaseAdController>) -> Unit = mLoadCallBack
    val logTag: String = "loadInterstitial___Ks"

    companion object {
        @JvmStatic
        fun getLogTag(holder: KsInterstitialAdHolder): String = holder.logTag
    }
}
