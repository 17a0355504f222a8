/*
 * Bridges AdViewVideoListener callbacks to a KuaiyouRewardVideoAd. onVideoReady records the price
 * as ecpm and reports success through loadCallback. onFailedReceivedVideo stores an AdError and
 * reports failure. Click, finish, close, play-error and reward events are forwarded to
 * owner.rewardVideoListener. onReceivedVideo and onVideoStartPlayed only log, so readiness is
 * signalled only at onVideoReady.
 */
package unnamed

import android.util.Pair
import com.kuaiyou.open.interfaces.AdViewVideoListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class KuaiyouRewardVideoListener(val owner: KuaiyouRewardVideoAd, val loadAd: LoadAd) : AdViewVideoListener {
    override fun onVideoReady() {
        // A null videoManager or price gives an ecpm of 0.
        owner?.ecpm = (owner?.videoManager?.price ?: 0).toInt()//预估ECPM
        // Most callbacks log with owner.loadAd, while the failure log uses the constructor's
        // loadAd.
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onVideoReady${if (AdSwitches.isFlagB()) "___cpm=${owner?.ecpm}___" else ""}", owner.loadAd)

        val loadCallback = owner.loadCallback
        loadCallback?.invoke(Pair.create(true, owner))

    }

    override fun onVideoClicked() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onVideoClicked", owner.loadAd)
        owner.rewardVideoListener?.onClick()
    }


    override fun onFailedReceivedVideo(reslutCode: String?) {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onFailedReceivedVideo___error=$reslutCode", loadAd)
        // The code is always the fixed TYPE_ALLPision_LOAD_FAIL_ERROR value, and the SDK's result
        // string becomes the message.
        owner.error = AdError(
            ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(),
            reslutCode
        )
        val loadCallback = owner.loadCallback
        loadCallback?.invoke(Pair.create(false, owner))
    }

    override fun onVideoFinished() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onVideoFinished", owner.loadAd)
        owner.rewardVideoListener?.onVideoComplete()
    }

    override fun onVideoStartPlayed() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onVideoStartPlayed", owner.loadAd)

    }

    override fun onVideoClosed() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onVideoClosed", owner.loadAd)
        owner.rewardVideoListener?.onAdClose()
    }

    override fun onPlayedError(message: String?) {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onPlayedError=$message", owner.loadAd)
        owner.rewardVideoListener?.onShowFail("onPlayedError=$message")
    }

    override fun onRewarded(reward: String?) {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onRewarded", owner.loadAd)
        // The reward string is not used; only onRewardVerify is signalled.
        owner.rewardVideoListener?.onRewardVerify()
    }

    override fun onReceivedVideo() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onReceivedVideo", owner.loadAd)
    }

}
