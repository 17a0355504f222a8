/*
 * Loads and shows a WMAdRewardVideo for one LoadAd; load results come back through loadCallback
 * via TalnobexRewardVideoListener. load must run first, because it stores the LoadAd, builds the
 * slot and creates the ad object. The bidding notices, isReady, show and destroy all act on that
 * object. Before load or after destroy, the notices do nothing and isReady returns false.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.util.Pair
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import com.talnobex.appsdkdex.ads.WMAdRewardVideo
import com.talnobex.common.bean.WMAdSlot
import com.talnobex.common.utils.ThreadUtils

/**
 * Adapter around WMAdRewardVideo. TalnobexRewardVideoListener receives this adapter and the LoadAd.
 */
class TalnobexRewardVideoAdapter(mLoadCallBack: Function1<Pair<Boolean, BaseAdController>, Unit>): BaseAdController() {
    internal var rewardVideoAd: WMAdRewardVideo?=null
    val loadCallback : Function1<Pair<Boolean, BaseAdController>, Unit> = mLoadCallBack
    /**
     * Read through getAdTag and used as the prefix of log lines.
     */
    private var adTag = "loadRewardVideo___WM"
    fun getAdTag() = adTag

    private  var context: Context? = null
    fun load(context: Context, loadAd: LoadAd) {
        this.context = context
        setLoadAd(loadAd)
        // Falls back to 1 when the context or its configuration is missing. The slot then gets 2
        // for any value other than 2, and 1 only when the orientation is 2.
        val  orientation = this.context?.resources?.configuration?.orientation ?: 1
        val adSlot = WMAdSlot.Builder().setSlotId(loadAd.codeId) //广告id
            .setOrientation(
                if (orientation != 2)
                    2
                else
                    1)
            .builder()
        // The listener receives this adapter and the LoadAd so it can update state and call
        // loadCallback; the request starts right after creation.
        rewardVideoAd =  WMAdRewardVideo(adSlot,TalnobexRewardVideoListener(this,loadAd))
        Log.d("MaiMengRewardVideo","创建激励对象$rewardVideoAd")
        rewardVideoAd?.load()
    }

    /**
     * Both notices pass null info, so no price or rival details reach the SDK.
     */
    override fun sendLossNotice(data: BinddingData) {
        rewardVideoAd?.sendLossNotificationWithInfo(null)
    }

    override fun sendWinNotice(loser: BinddingData, winner: BinddingData) {
        rewardVideoAd?.sendWinNotificationWithInfo(null)
    }

    override fun destroy() {
        rewardVideoAd?.run {
            destroy()
        }
        // The reference is cleared after destroy so later calls on this adapter find no ad.
        rewardVideoAd = null
    }

    override fun isReady():Boolean {
        AdUtils.logWarnWithLoadAd("${adTag}___isReady=${rewardVideoAd?.isReady()}",loadAd)
       // Returns true only when the ad exists and reports ready; the log line above shows the raw
       // value, which may be null.
       return rewardVideoAd?.isReady() == true && rewardVideoAd!=null
    }

    override fun show() {
        Log.d("MaiMengRewardVideo","展示激励视频"+rewardVideoAd)
        // rewardVideoAd.show is posted to the UI thread, so show() may be called from other threads.
        ThreadUtils.runOnUIThread { rewardVideoAd?.show(activity) }
    }
}
