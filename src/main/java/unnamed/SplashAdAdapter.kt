/*
 * Adapts a KsAdSDK splash-screen ad to BaseAdController. load stores the context and LoadAd and
 * asks the SDK's load manager for a splash ad with shake disabled, handing results to
 * KsSplashAdListener. splashScreenAd is the state that isReady, the bid notices, show and destroy
 * all read or clear. show fetches the ad view, sizes it to match its parent and adds it to
 * container.
 */
package unnamed

import android.content.Context
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.kwad.sdk.api.model.SplashAdExtraData
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class SplashAdAdapter(val loadCallback: (Pair<Boolean, BaseAdController?>) -> Unit) : BaseAdController() {
    private var splashView: View? = null
    private var context: Context? = null

    val logTag = "loadSplash___Ks"
    override fun destroy() {
        this.splashScreenAd = null
        splashView = null
    }

    /**
     * The winner's network is described for the SDK: adnType 1 when the winning source is this
     * same SDK, otherwise 2 with a fixed name; e.g. a GroMore winner gives adnType 2 and adnName
     * chuanshanjia, and an unlisted source gives other.
     */
    override fun sendLossNotice(binddingData: BinddingData) {
        val exposureReason = AdExposureFailedReason().apply {
            winEcpm = resolvePrice(binddingData)
        }

        val adSourceType = binddingData.mAdLoad?.adSource?.code
        if (adSourceType == SdkEnum.TYPE_KS.code) {
            exposureReason.adnType = 1
        } else {
            exposureReason.adnType = 2
            when (binddingData.mAdLoad?.adSource?.code) {
                SdkEnum.TYPE_CSJ.code, SdkEnum.TYPE_CSJ_GroMore.code -> {
                    exposureReason.adnName = "chuanshanjia"
                }
                SdkEnum.TYPE_GDT.code -> {
                    exposureReason.adnName = "guangdiantong"
                }
                SdkEnum.TYPE_BD.code -> {
                    exposureReason.adnName = "baidu"
                }
                else -> exposureReason.adnName = "other"
            }
        }
        splashScreenAd?.reportAdExposureFailed(2, exposureReason)
    }

    fun load(context: Context, mAdLoad: LoadAd) {
        this.context = context
        this.loadAd = mAdLoad
        loadAd?.let {
          val splashExtraData = SplashAdExtraData().apply {
              setDisableShakeStatus(true)
          }
            KsAdSDK.getLoadManager().loadSplashScreenAd(
                KsScene.Builder((it.codeId ?: "").toLong())
                .setSplashExtraData(splashExtraData)
                .build(), KsSplashAdListener(this, mAdLoad)
            )

        }
    }

    /**
     * Never set inside this class; while it is null, isReady is false and both bid notices do
     * nothing.
     */
    var splashScreenAd: KsSplashScreenAd? = null

    companion object {
        @JvmStatic
        fun getLogTag(adapter: SplashAdAdapter): String = adapter.logTag
    }

    override fun sendWinNotice(bidding: BinddingData, second: BinddingData) {
        // Passes the winning and second prices as the bid ecpm pair, both taken through
        // resolvePrice.
        splashScreenAd?.let {
            it.setBidEcpm(resolvePrice(bidding), resolvePrice(second))
        }
    }

    /**
     * Only checks that an ad object exists. No view is built until show().
     */
    override fun isReady(): Boolean {
       return splashScreenAd != null
    }

   override fun show() {
       splashScreenAd?.getView(activity, SplashScreenInteractionListener(this)) .also{
           splashView = it
           it?.layoutParams =
               ViewGroup.LayoutParams(
                   ViewGroup.LayoutParams.MATCH_PARENT,
                   ViewGroup.LayoutParams.MATCH_PARENT
               )
       }
       container?.apply {
           addView(splashView)
       }
    }
}
