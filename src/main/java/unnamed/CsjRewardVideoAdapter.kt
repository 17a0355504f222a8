/*
 * Loads a Csj reward video for one LoadAd and keeps it in rewardVideoAd for the ad controller
 * flow. load() chooses the log tag and the AdSlot shape by checking whether the ad source code is
 * the GroMore one. It then passes ToutiaoRewardVideoListener to the ad native, which is expected
 * to set rewardVideoAd and call loadCallback. show() attaches RewardVideoCallback and plays the
 * stored ad, and readiness only checks whether an ad is held.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

//rewardVideo
class CsjRewardVideoAdapter(val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)) : BaseAdController() {
    private var activity: Activity? = null
    internal var rewardVideoAd: TTRewardVideoAd? = null
    internal var logTag = "loadRewardVideo___Csj"

    override fun sendWinNotice(local: BinddingData?, other: BinddingData?) {

    }

    override fun sendLossNotice(local: BinddingData?) {
    }

    fun load(activity: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        this.activity = activity as Activity
        // Example: a source code equal to TYPE_CSJ_GroMore.code gives "loadRewardVideo_gromore"; a
        // null source is compared as "" and keeps the Csj tag.
        logTag = if ((this.loadAd?.adSource?.code ?: "") == SdkEnum.TYPE_CSJ_GroMore.code) "loadRewardVideo_gromore" else "loadRewardVideo___Csj"
        val ttan = TTAdSdk.getAdManager().createAdNative(this.activity)
        // Android reports landscape as 2, and the slot then gets 2; portrait, undefined or a null
        // configuration all give 1.
        val orientation: Int? = this.activity?.resources?.configuration?.orientation
        // The GroMore slot carries the reward callback data as a mediation extra object, while the
        // plain slot sets the user ID and sends that data as media extra.
        val adSlot = if (this.loadAd?.adSource?.code ?: "" == SdkEnum.TYPE_CSJ_GroMore.code)
            AdSlot.Builder()
                .setCodeId(loadAd.codeId)
                .setMediationAdSlot(MediationAdSlot.Builder()
                    .setExtraObject("gromoreExtra", encryptRewardCallback(activity))
                    .setExtraObject("show_adn_load_error_detail", true)
                    .build())
                .setOrientation(if (orientation == 2) 2 else 1)
                .build()
        else
            AdSlot.Builder()
                .setCodeId(loadAd.codeId)
                .setUserID(loadAd.userId)
                .setMediaExtra(encryptRewardCallback(activity))
                .setOrientation(if (orientation == 2) 2 else 1)
                .build()
        ttan.loadRewardVideoAd(adSlot, ToutiaoRewardVideoListener(this, loadAd))
    }
    companion object {
        /**
         * Lets Java code read the internal logTag through a static call.
         */
        @JvmStatic
        fun getLogTag(owner: CsjRewardVideoAdapter): String = owner.logTag
    }

    override fun destroy() {
        // destroy() only drops the reference, so isReady() turns false until a new ad is stored.
        rewardVideoAd = null
    }

    override fun isReady(): Boolean {
        return rewardVideoAd != null
    }

    override fun show() {
        // The reward video is shown on the activity set before show(); the listener goes first.
        rewardVideoAd?.setRewardAdInteractionListener(RewardVideoCallback(this))
        rewardVideoAd?.showRewardVideoAd(getActivity())
    }
}
