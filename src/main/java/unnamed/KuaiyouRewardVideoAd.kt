/*
 * Runs a Kuaiyou VideoManager as a BaseAdController for rewarded video. load creates the manager,
 * starts loading with the LoadAd's app and code ids, sets the orientation from the activity, and
 * attaches a KuaiyouRewardVideoListener that reports back through loadCallback. Bidding results
 * reach the manager as a win price or a loss reason. destroy drops the manager, after which
 * isReady returns false and show does nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.Pair
import com.kuaiyou.open.AdLossInfo
import com.kuaiyou.open.AdManager
import com.kuaiyou.open.VideoManager
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class KuaiyouRewardVideoAd(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {
    internal var videoManager: VideoManager? = null
    private var mActivity: Activity? = null
    var loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = mLoadCallBack
    internal var logTag="loadRewardVideo___AdView"

    override fun destroy() {
        videoManager = null
    }

    override fun sendLossNotice(data: BinddingData) {
        val code=data.mAdLoad?.adSource?.code
        // Maps the winning source's code to the short name sent with the loss notice. SigMob is
        // sent as "ks", and any code not listed becomes "other".
        val reason= when(code){
            SdkEnum.TYPE_GDT.code -> "gdt"
            SdkEnum.TYPE_CSJ.code -> "csj"
            SdkEnum.TYPE_SigMob.code -> "ks"
            SdkEnum.TYPE_KS.code -> "ks"
            SdkEnum.TYPE_CSJ_GroMore.code -> "csj"
            SdkEnum.TYPE_BD.code -> "bd"
            else -> "other"
        }
        // The loss is sent with the price from resolvePrice and the fixed reason code "1007".
        videoManager?.notifyLossReason(AdLossInfo(resolvePrice(data),"1007",reason))
    }

    fun load(context: Context, loadAd: LoadAd) {
        // The context must be an Activity, or the cast throws a ClassCastException.
        mActivity = context as Activity
        this.loadAd = loadAd
        videoManager = AdManager.createVideoAd()
        videoManager?.loadVideoAd(mActivity, loadAd.appId, loadAd.codeId)
        // If no orientation can be read, portrait is assumed.
        val orientation = mActivity?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
        // 1 = portrait video, 0 = landscape video
        videoManager?.setVideoOrientation(if (orientation == Configuration.ORIENTATION_PORTRAIT) 1 else 0)
        videoManager?.setVideoListener(KuaiyouRewardVideoListener(this, loadAd))

    }

    override fun sendWinNotice(oldData: BinddingData, newData: BinddingData) {
        // Only the new winner's price is sent, and oldData is not read.
        videoManager?.notifyWinPrice(resolvePrice(newData))
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logTag}___isReady=${videoManager?.isReady}", loadAd)
        return videoManager?.isReady == true
    }

    override fun show() {
        videoManager?.playVideo(activity)
    }
}
