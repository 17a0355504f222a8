/*
 * Maps GDT reward video events onto a GdtRewardVideoAd. onADLoad works out an ecpm and reports
 * success, and onError stores an AdError and reports failure. Show, reward, click, completion and
 * close events go to rewardVideoListener. Both outcomes reach loadCallback as a pair of priceLow
 * and the owner, so priceLow serves as the success flag.
 */
package unnamed

import android.util.Pair
import com.google.gson.Gson
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class RewardVideoAdListener(
    private val owner: GdtRewardVideoAd,
    private val loadAd: LoadAd
) : RewardVideoADListener {

    override fun onADLoad() {
        // 广告加载成功，可在此回调后进行广告展示
        val ecpm = if (owner.loadAd?.bindingType == 3) {
            if (owner.rewardVideoAd != null && owner.rewardVideoAd?.ecpm!! > 0) {
                owner.rewardVideoAd?.ecpm ?: 0
            } else {
                owner.loadAd?.targetPrice ?: 0
            }
        } else if (owner.rewardVideoAd != null && owner.rewardVideoAd?.ecpm!! > 0) {
            owner.rewardVideoAd?.ecpm ?: 0
        } else {
            0
        }
        owner.ecpm = ecpm
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onADLoad${if (AdSwitches.isFlagB()) "___cpm=${owner.rewardVideoAd?.ecpm}___" else ""}", loadAd)
        owner.priceLow = true
        owner.loadCallback?.invoke(Pair.create(owner.priceLow, owner))
    }

    override fun onVideoCached() {
        // 视频素材缓存成功，可在此回调后进行广告展示
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onVideoCached", loadAd)
    }

    override fun onADShow() {
        // 广告展示时回调
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onADShow", loadAd)
        owner.rewardVideoListener?.onShow()
    }

    override fun onADExpose() {
        // 广告曝光时回调
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onADExpose", loadAd)
    }

    override fun onReward(map: MutableMap<String, Any>?) {
        // 激励视频广告奖励发放时回调
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onReward___广告激励发放=${Gson().toJson(map)}", loadAd)
        owner.rewardVideoListener?.onRewardVerify()
    }

    override fun onADClick() {
        // 激励视频广告被点击时回调
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onADClick", loadAd)
        owner.rewardVideoListener?.onClick()
    }

    override fun onVideoComplete() {
        // 激励视频广告视频播放完成时回调
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onVideoComplete", loadAd)
        owner.rewardVideoListener?.onVideoComplete()
    }

    override fun onADClose() {
        // 激励视频广告被关闭时回调
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onADClose", loadAd)
        owner.rewardVideoListener?.onAdClose()
    }

    override fun onError(e: AdError?) {
        // 激励视频广告加载失败或者播放失败时回调
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onError___code=${e}___msg=${e?.errorMsg}", loadAd)
        owner.error = com.teltalor.sdk.loadAd.model.AdError(e?.errorCode.toString(), e?.errorMsg)
        // priceLow is set before the callback so the receiver sees the failure state. Per the note
        // above, this path runs after play failures as well as load failures.
        owner.priceLow = false
        owner.loadCallback?.invoke(Pair.create(owner.priceLow, owner))
    }
}
