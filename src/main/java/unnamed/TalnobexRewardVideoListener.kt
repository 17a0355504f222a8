/*
 * Translates reward-video events from the ad SDK into the adapter's callbacks and logs each event
 * through AdUtils and Logcat. Load outcomes go to loadCallback: onAdLoad reports true after
 * copying the ad's ecpm, and onNoAd records an AdError and reports false. Playback events go to
 * rewardVideoListener. Download, video and exposure failures all reach it as onShowFail, with the
 * error text attached.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.util.Pair

import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.talnobex.common.Ilistener.XAdRewardVideoListener

class TalnobexRewardVideoListener internal constructor(
    private val adapter: TalnobexRewardVideoAdapter,
    private val loadAd: LoadAd
) : XAdRewardVideoListener {
    override fun onAdRequest() {
        AdUtils.logWarnWithLoadAd(adapter.getAdTag() + "___onAdRequest", loadAd)
        Log.e("wm_log==", "onAdRequest")
    }

    override fun onAdDownloadSuccess() {
        AdUtils.logWarnWithLoadAd(adapter.getAdTag() + "___onAdDownloadSuccess", loadAd)
        Log.e("wm_log==", "onAdDownloadSuccess")
    }

    override fun onAdDownloadFail(error: String?) {
        AdUtils.logWarnWithLoadAd(adapter.getAdTag() + "___onAdDownloadFail", loadAd)
        Log.e("wm_log==", "onAdDownloadFail")
        // A download failure is reported to the listener as a show failure; loadCallback is not
        // called here.
        adapter.rewardVideoListener?.onShowFail("onAdDownloadFail___error=$error")
    }

    override fun onVideoComplete() {
        AdUtils.logWarnWithLoadAd(adapter.getAdTag() + "___onVideoComplete", loadAd)
        Log.e("wm_log==", "onVideoComplete")
        adapter.rewardVideoListener?.onVideoComplete()
    }

    override fun onNoAd(error: String?) {
        AdUtils.logWarnWithLoadAd(adapter.getAdTag() + "___onNoAd___error=$error", loadAd)
        Log.e("wm_log==", "onNoAd___error=$error")
        // The code comes from ErrorCodeEnum because the SDK supplies only a message string.
        adapter.setError(
            AdError(
                ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(),
                error
            )
        )
        adapter.loadCallback?.let { it(Pair.create(false, adapter)) }
    }

    override fun onVideoError(error: String?) {

        AdUtils.logWarnWithLoadAd(adapter.getAdTag() + "___onVideoError", loadAd)
        Log.e("wm_log==", "onVideoError___error=$error")
        adapter.rewardVideoListener?.onShowFail("onVideoError___error=$error")
    }

    override fun onAdClose() {
        AdUtils.logWarnWithLoadAd(adapter.getAdTag() + "___onAdClose", loadAd)
        Log.e("wm_log==", "onAdClose")
        adapter.rewardVideoListener?.onAdClose()
    }

    override fun onClick() {

        AdUtils.logWarnWithLoadAd(adapter.getAdTag() + "___onClick", loadAd)
        Log.e("wm_log==", "onClick")
        adapter.rewardVideoListener?.onClick()
    }

    override fun onExposure() {

        AdUtils.logWarnWithLoadAd(adapter.getAdTag() + "___onExposure", loadAd)
        Log.e("wm_log==", "onExposure")
        // The listener's onShow is driven by the SDK's exposure event.
        adapter.rewardVideoListener?.onShow()
    }

    override fun onExposureFailed(error: String?) {

        AdUtils.logWarnWithLoadAd(adapter.getAdTag() + "___onExposureFailed", loadAd)
        Log.e("wm_log==", "onExposureFailed___error=$error")
        adapter.rewardVideoListener?.onShowFail("onExposureFailed___error=$error")
    }

    override fun onRewarded(rewarded: Boolean, bundle: Bundle?) {
        AdUtils.logWarnWithLoadAd(adapter.getAdTag() + "___onRewarded", loadAd)
        Log.e("wm_log==", "onRewarded")
        // A false rewarded flag is only logged and triggers no listener call; bundle is not read.
        if (rewarded) {
            adapter.rewardVideoListener?.onRewardVerify()
        }
    }

    override fun onAdLoad() {
        AdUtils.logWarnWithLoadAd(adapter.getAdTag() + "___onAdLoad", loadAd)
        Log.e("wm_log==", "onAdLoad")
        // A missing rewardVideoAd or a null ecpm gives 0 before success is reported.
        adapter.ecpm = adapter.rewardVideoAd?.ecpm ?: 0
        adapter.loadCallback?.let { it(Pair.create(true, adapter)) }
    }
}
