/*
 * Loads JuTui native express feed ads for one LoadAd and reports the outcome through the callback
 * passed at construction. loadAd7 builds the slot and starts the SDK request with a
 * NativeExpressLoadListener bound to this loader. handleFeedAds checks the rendered items
 * inherited from BaseAdController and reports success or failure; the companion also exposes it to
 * static callers. The ads held in feedAds receive bid win and loss notices and are destroyed
 * together in destroy.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.jutui.ads.core.JuTuiAdSlot
import com.jutui.ads.core.modle.IJuTuiBiddingAdData
import com.jutui.ads.core.nativeex.JuTuiNativeExpressAd
import com.jutui.ads.core.nativeex.NativeExpressAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 聚推 信息流广告
 */
class JuTuiFeedLoader(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) : BaseAdController() {

    private var context: Context? = null
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = mLoadCallBack
    val logTag = "loadFeedAd___JuT"
    private var nativeAd: JuTuiNativeExpressAd? = null
    internal var feedAds: MutableList<NativeExpressAd> = mutableListOf()

    /**
     * Always true, whatever the load state.
     */
    override fun isReady(): Boolean {
        return true
    }


    /**
     * Stores the LoadAd first so later callbacks and logs can read it. Width defaults to 300 and
     * ad count to 1 when the LoadAd leaves them null; the height passed is 0.
     */
    fun loadAd7(context: Context, loadAd: LoadAd) {
        setLoadAd(loadAd)
        this.context = context
        val slotBuilder = JuTuiAdSlot.Builder()
            .setSlotId(loadAd.codeId)
            .setAdType(1)
            .setExpressViewAcceptedSize(loadAd.width ?: 300, 0)
            .setMaxAdNum(loadAd.loadCount ?: 1)

        val juTuiAdSlot = slotBuilder.build()
        // The SDK object is kept in nativeAd so it stays referenced until destroy clears it.
        nativeAd = JuTuiNativeExpressAd(context, juTuiAdSlot, NativeExpressLoadListener(this, loadAd))
        nativeAd?.loadAd()
    }

    override fun sendLossNotice(data: BinddingData) {
        feedAds?.forEach {
            // Each held ad is told it lost, at the price resolved from the winning bid data, with
            // an empty message.
            it?.notifyLoss(resolvePrice(data), IJuTuiBiddingAdData.LOSS_REASON.PRICE_FILTER, "")
        }

    }

    fun handleFeedAds(adList: List<*>?) {
        if (adList == null) return
        // 视图数量与广告数量一致时才处理
        if (getItems().size != adList.size) return
        // Items without a view are dropped: for example, 3 ads with one null view leave 2 items
        // and still count as a fill. Only when every view is null does the failure path run.
        getItems().removeAll { it.view == null }
        if (getItems().isNotEmpty()) {
            loadCallback?.invoke(Pair.create(true, this))
        } else {
            // Both the code and the message come from the 30004 entry of ErrorCodeEnum.
            setError(
                AdError(
                    ErrorCodeEnum.get(30004)?.code.toString(),
                    "onNativeAdReceived___" + ErrorCodeEnum.get(30004)?.content
                )
            )
            AdUtils.logWarnWithLoadAd("${logTag}___onNativeAdReceived__暂无广告填充", loadAd)
            loadCallback?.invoke(Pair.create(false, this))
        }

    }

    override fun sendWinNotice(data1: BinddingData, data2: BinddingData) {
        // 赢价
        feedAds?.forEach {
            // Every held ad is told it won, at the price resolved from the first bid data.
            it?.notifyWin(resolvePrice(data1))
        }
    }

    companion object {
        @JvmStatic
        fun getLogTag(loader: JuTuiFeedLoader): String = loader.logTag

        @JvmStatic
        fun getFeedAds(loader: JuTuiFeedLoader): List<NativeExpressAd> = loader.feedAds

        @JvmStatic
        fun handleFeedAds(loader: JuTuiFeedLoader, adList: List<*>?) = loader.handleFeedAds(adList)
    }

    override fun destroy() {
        feedAds?.forEach {
            it!!.destroy()
        }
        // Clearing after the loop leaves no destroyed ad in the list to receive later win or loss
        // notices.
        feedAds?.clear()
        nativeAd = null
    }

    override fun show() {
    }

}
