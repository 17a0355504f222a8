/*
 * Loads a Meishu reward video through a RewardVideoEventLoader built from a screen-sized MsAdSlot,
 * with results going to a RewardAdLoadCallback bound to this controller. rewardVideo is the object
 * that show, isReady and the bidding notices use. destroy releases the loader and drops the ad.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.meishu.sdk.core.ad.MsAdSlot
import com.meishu.sdk.core.ad.reward.RewardVideoAd
import com.meishu.sdk.core.ad.reward.RewardVideoEventLoader
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class MeishuRewardVideoAd(val mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) : BaseAdController() {
    private var loader: RewardVideoEventLoader? = null
    private var activity: Activity? = null
    internal var rewardVideo: RewardVideoAd? = null
    internal var logTag = "loadRewardVideo___Ms"

    override fun destroy() {
        loader?.destroy()
        loader = null
        rewardVideo = null
    }

    companion object {
        @JvmStatic
        fun getLogTag(owner: MeishuRewardVideoAd): String = owner.logTag
    }

    override fun show() {
        rewardVideo?.showAd(getActivity())
    }

    override fun isReady(): Boolean {
        // Ready only means rewardVideo has been assigned; validity is not checked.
        return rewardVideo != null
    }

    fun load(context: Context, loadAd: LoadAd) {
        activity = context as Activity
        setLoadAd(loadAd)

        // The slot asks for one ad for the code id (empty if null), sized to the full screen width
        // and height, with the skip button kept visible.
        val slotConfig = MsAdSlot.Builder()
            .setPid(loadAd.codeId ?: "").setFetchCount(1).setWidth(AdUtils.getScreenWidthPx(context))
            .setHeight(context.resources.displayMetrics.heightPixels).setIsHideSkipBtn(false).build()

        // The loader is kept in a field so that destroy can release it.
        loader = RewardVideoEventLoader(context, slotConfig, RewardAdLoadCallback(this, loadAd))
        loader?.loadAd()
    }


    override fun sendWinNotice(targetData: BinddingData, bindingData: BinddingData) {
        // The win map sends this ad's price as expectCostPrice and bindingData's price as
        // highestLossPrice, both as numbers rather than strings.
        val expectCPM = (resolvePrice(targetData))
        val map = HashMap<String, Any>()
        map["expectCostPrice"] = expectCPM
        map["highestLossPrice"] = resolvePrice(bindingData)
        rewardVideo?.sendWinNotification(map)
    }

    override fun sendLossNotice(bindingData: BinddingData) {
        val map = HashMap<String, Any>()
        val winPrice = resolvePrice(bindingData)
        map["winPrice"] = winPrice
        // lossReason 10001 and adnId 2 are fixed whatever the winning source was.
        map["lossReason"] = 10001
        map["adnId"] = 2
        rewardVideo?.sendLossNotification(map)
    }
}
