/*
 * Loads one full-screen video ad from the ByteDance ad SDK and shows it on request. load records
 * the request and builds an ad slot; its orientation follows the current screen and its mute flag
 * comes from the request. It hands results to a FullScreenVideoAdListener that receives this
 * loader. isReady depends on fullScreenAd being set, show attaches an interaction listener and
 * plays the ad, and destroy clears it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.Pair
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class CsjInterstitialAdLoader(var mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {
    var fullScreenAd: TTFullScreenVideoAd? = null
    private var currentActivity: Activity? = null
    var logTag = "loadInterstitial___Csj"

    override fun sendLossNotice(data: BinddingData?) {
    }

    fun load(context: Context, loadAd: LoadAd) {
        setLoadAd(loadAd)
        // The cast throws ClassCastException for a non-Activity context, so callers must pass an
        // Activity.
        currentActivity = context as Activity
        val orientation = currentActivity?.resources?.configuration?.orientation
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(currentActivity)
        // The tag switches to the GroMore form when the request's ad source code matches the
        // GroMore enum; a missing source compares as an empty string and keeps the default tag.
        logTag =
            if ((getLoadAd()?.adSource?.code ?: "") == SdkEnum.TYPE_CSJ_GroMore.code) "loadInterstitial_gromore" else "loadInterstitial___Csj"
        // For example, videoMuted 1 mutes the video, while any other value, including null, leaves
        // sound on at volume 0.7.
        ttAdNative.loadFullScreenVideoAd(
            AdSlot.Builder()
                .setCodeId(loadAd.codeId)
                .setOrientation(if (orientation == Configuration.ORIENTATION_LANDSCAPE) TTAdConstant.HORIZONTAL else TTAdConstant.VERTICAL)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject(
                            "show_adn_load_error_detail",
                            true
                        )
                        .setMuted(loadAd.videoMuted == 1)
                        .setVolume(0.7f)
                        .setBidNotify(true)
                        .build()
                ).build(),
            FullScreenVideoAdListener(this, loadAd)
        )
    }

    override fun isReady(): Boolean {
        return fullScreenAd != null
    }

    override fun sendWinNotice(data: BinddingData?, bindFailureData: BinddingData?) {
    }


    // Shows the loaded ad and attaches the interaction listener
    override fun show() {
        // Shows on activity (the one set for the show), not currentActivity. The interaction
        // listener is attached before the show call, so a show event is not lost.
        fullScreenAd?.setFullScreenVideoAdInteractionListener(CsjFullScreenVideoListener(this))
        fullScreenAd?.showFullScreenVideoAd(activity)
    }

    companion object {
        @JvmStatic
        fun getLogTag(owner: CsjInterstitialAdLoader): String = owner.logTag
    }

    override fun destroy() {
        fullScreenAd = null
    }
}
