/*
 * Loads and shows a reward video through the ad SDK. load() builds an AdRequest from the slot's
 * codeId, an encrypted reward-callback extra and the user id, and passes
 * TapRewardVideoLoadListener to receive the result. show() plays the ad on the base controller's
 * activity. Win and loss notices are accepted but send nothing.
 */
package unnamed

import android.content.Context
import android.util.Pair

import com.tapsdk.tapad.AdRequest
import com.tapsdk.tapad.TapAdManager
import com.tapsdk.tapad.TapAdNative
import com.tapsdk.tapad.TapRewardVideoAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class TapRewardVideoAdapter internal constructor(
    val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit
) : BaseAdController() {

    internal var rewardVideoAd: TapRewardVideoAd? = null
    private var context: Context? = null
    private var adNative: TapAdNative? = null

    internal val logPrefix = "loadRewardVideo___TapTap"

    /**
     * destroy() disposes and clears the ad, so isReady() is false until rewardVideoAd is set again.
     */
    fun load(context: Context, loadAd: LoadAd) {
        this.context = context
        this.loadAd = loadAd

        adNative = TapAdManager.get().createAdNative(context)
        // A null codeId becomes space id 0, while a codeId that is not numeric throws
        // NumberFormatException from toLong().
        val adRequest = AdRequest.Builder()
            .withSpaceId(loadAd.codeId?.toLong() ?: 0L)
            .withExtra1(encryptRewardCallback(context))
            .withUserId(loadAd.userId)
            .build()

        adNative?.loadRewardVideoAd(adRequest, TapRewardVideoLoadListener(this, loadAd))
    }

    override fun destroy() {
        rewardVideoAd?.dispose()
        rewardVideoAd = null
    }

    override fun sendLossNotice(data: BinddingData) {

    }

    override fun sendWinNotice(data: BinddingData, secondData: BinddingData) {

    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logPrefix}___isReady=${rewardVideoAd?.isValid}", loadAd)
        // True only when the ad exists and reports isValid; the log line shows null when no ad is
        // held.
        return rewardVideoAd?.isValid == true && rewardVideoAd != null
    }

    companion object {
        @JvmStatic
        fun getLogPrefix(owner: TapRewardVideoAdapter): String = owner.logPrefix
    }

    override fun show() {
        // Without an activity, show() does nothing.
        activity?.let {
            rewardVideoAd?.showRewardVideoAd(it)
        }
    }
}
