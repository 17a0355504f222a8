/*
 * Wraps a Huanxiao reward video ad as a BaseAdController. loadAd5 stores the context and LoadAd,
 * builds a request from codeId and videoMuted, and starts loading with a
 * HuanxiaoRewardVideoListener, which reports the result through loadCallback. After that, isReady,
 * show, the win and loss notices, and destroy all act through the rewardVideoAd field, so each
 * does nothing or returns false once destroy has cleared it.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.huanxiao.sdk.api.rewardvideo.HXRewardVideoAd
import com.huanxiao.sdk.api.rewardvideo.HXRewardVideoAdRequest
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class HuanxiaoRewardVideoAd(mLoadCallBack: (Pair<Boolean?, BaseAdController?>) -> Unit) : BaseAdController() {
    var loadCallback: ((Pair<Boolean?, BaseAdController?>) -> Unit)? = mLoadCallBack
    var tag = "loadRewardVideo___HX"
    var rewardVideoAd: HXRewardVideoAd? = null
  private  var context: Context? = null
    override fun destroy() {
        rewardVideoAd?.destroy()
        rewardVideoAd = null
    }

    override fun isReady(): Boolean {
        logWarnWithLoadAd(tag + "___isReady=" + rewardVideoAd?.isReady, loadAd)
        // Returns false while no ad is held, that is, before loadAd5 runs or after destroy.
        return rewardVideoAd != null && rewardVideoAd!!.isReady && rewardVideoAd != null
    }

    fun loadAd5(context: Context, loadAd: LoadAd) {
        this.context = context
        this.loadAd = loadAd
        // Mute is on only when videoMuted is exactly 1, so null or 2 leaves sound on.
        val rewardVideoBuild = HXRewardVideoAdRequest.Builder()
            .setSlotId(loadAd.codeId)
            .setMute(this.loadAd?.videoMuted == 1)
            .build()
        rewardVideoAd = HXRewardVideoAd(context, rewardVideoBuild, HuanxiaoRewardVideoListener(this, loadAd))
        rewardVideoAd?.loadAd()
    }

    companion object {
        @JvmStatic
        fun getTag(owner: HuanxiaoRewardVideoAd): String = owner.tag
    }

  override  fun show() {
        // Shows only when the base class's activity is non-null; otherwise nothing happens and no
        // callback fires.
        activity?.let { rewardVideoAd?.showAd(it) }
    }

 override   fun sendWinNotice(p1: BinddingData?, p2: BinddingData?) {
        // The win notice sends the price taken from p2, while the loss notice below uses p1.
        rewardVideoAd?.win(resolvePrice(p2).toDouble())
    }

 override   fun sendLossNotice(p1: BinddingData?) {
        rewardVideoAd?.loss(resolvePrice(p1).toDouble())
    }
}
