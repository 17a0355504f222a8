/*
 * Loads express feed ads from the SAAlliance SDK for one position, reports bidding wins and losses
 * back to that SDK, and destroys the returned ads when the loader is destroyed. loadFeedAd builds
 * the request from LoadAd and passes this loader, with the LoadAd, to SaFeedLoadListener.
 * onAdListLoaded reports the outcome through loadCallback, but only once items holds as many
 * entries as the SDK returned. The loader has no display step of its own: isReady always returns
 * true and show does nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.seldenix.ssp.ad.api.SAAllianceAd
import com.seldenix.ssp.ad.api.SAAllianceAdParams
import com.seldenix.ssp.ad.api.SAAllianceAdSdk
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAd
import com.seldenix.ssp.ad.event.AdnTypeEnum
import com.seldenix.ssp.ad.event.CurrencyEnum
import com.seldenix.ssp.ad.event.LoseReasonEnum
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class AllianceFeedAdLoader(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) : BaseAdController() {

    /**
     * Receives Pair(true, this) when at least one item has a view, and Pair(false, this) with
     * error set when none do.
     */
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = mLoadCallBack
    private var feedAd: SAAllianceAd? = null
    private var activity: Activity? = null
    var logTag = "loadFeedAd___YouT"
    /**
     * Cleared in destroy() along with adList.
     */
    var adCache = HashMap<Any, android.view.View>()
    var adList: MutableList<SAExpressFeedAd?> = mutableListOf()


    /**
     * 加载原生广告
     */
    fun loadFeedAd(context: Context, loadAd: LoadAd) {
        // The cast throws ClassCastException when the Context is not an Activity.
        val activity = context as Activity
        this.activity = activity
        this.loadAd = loadAd
        val param = SAAllianceAdParams()
        param.setPosId(loadAd.codeId)
        param.setMute(this.loadAd?.videoMuted == 1)
        // An unset width falls back to the screen width in pixels, and an unset height is sent as
        // 0.
        param.setImageAcceptedWidth(loadAd.width ?: AdUtils.getScreenWidthPx(context))
        param.setImageAcceptedHeight(loadAd.height ?: 0)
        feedAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(activity)
        feedAd?.loadSAExpressFeedAd(param, null, SaFeedLoadListener(this, loadAd))
    }

    override fun sendWinNotice(biddingData: BinddingData, upperBindingData: BinddingData) {
        // The price comes from the upper bidder, in CNY. The type is YT_NON_BIDDING only when that
        // bidder's source code equals TYPE_YouT.
        feedAd?.notifyBiddingWin(
            resolvePrice(upperBindingData),
            CurrencyEnum.CNY,
            if (upperBindingData.mAdLoad?.adSource?.code == SdkEnum.TYPE_YouT.code) AdnTypeEnum.YT_NON_BIDDING else AdnTypeEnum.OTHER,
            null
        )
    }

    override fun sendLossNotice(biddingData: BinddingData) {
        feedAd?.notifyBiddingLose(
            resolvePrice(biddingData),
            CurrencyEnum.CNY,
            if (biddingData.mAdLoad?.adSource?.code == SdkEnum.TYPE_YouT.code) AdnTypeEnum.YT_NON_BIDDING else AdnTypeEnum.OTHER,
            LoseReasonEnum.PRICE_LOW,
            null
        )
    }

    fun onAdListLoaded(ads: MutableList<SAExpressFeedAd?>?) {
        ads?.let {
            // This runs only when items and ads have the same size. For example, 3 ads with 2
            // items so far gives no callback at all.
            if(items.size==it.size){
                // 去掉没有渲染出视图的广告
                items.removeAll { item -> item.view == null }
                if (items?.isNotEmpty() == true) {
                    loadCallback?.invoke(Pair.create(true, this))
                } else {
                    // The failure uses code 30004 from ErrorCodeEnum, with its content as the
                    // message.
                    error =
                        AdError(
                            ErrorCodeEnum.get(30004)
                                ?.code.toString(),
                            "onNativeAdReceived___${
                                ErrorCodeEnum.get(
                                    30004
                                )?.content
                            }"
                        )
                    AdUtils.logWarnWithLoadAd(
                        logTag + "___onNativeAdReceived__暂无广告填充",
                        loadAd
                    )
                    loadCallback?.invoke(Pair.create(false, this))
                }
            }
        }
    }


    override fun destroy() {
        // Each SDK ad is destroyed before both collections are cleared.
        adList.forEach {
            it?.destroy()
        }
        adList.clear()
        adCache.clear()

    }

    override fun isReady(): Boolean {
        return true
    }

    override fun show() {
    }

}
