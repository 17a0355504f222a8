/*
 * Receives Baidu express native ad results for a BaiduFeedHost. On a non-empty load it replaces
 * the host's expressAds and clears its items. It then raises host.ecpm to the highest level,
 * attaches interaction, close and dislike listeners to each response and calls render(). This
 * listener never invokes loadCallback with true. onNoAd, onNativeFail and a null or empty list
 * each set host.error and report false through loadCallback.
 */
package unnamed

import android.util.Pair
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class BaiduExpressAdListener(
    private val owner: BaiduFeedHost,
    val loadAd: LoadAd
) : BaiduNativeManager.ExpressAdListener {
    /**
     * Landing-page close, video download success and video download failure are ignored.
     */
    override fun onLpClosed() {
    }

    override fun onNoAd(code: Int, msg: String?, response: ExpressResponse?) {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onNoAd___code=$code,message=$msg", loadAd)
        owner.error = AdError(code.toString(), msg)
        val loadCallback = owner.loadCallback
        loadCallback?.invoke(Pair.create(false, owner))
    }

    override fun onNativeLoad(mAdList: MutableList<*>?) {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onNativeLoad___adCount=${mAdList?.size}", loadAd)
        // A null list and an empty list are both treated as no fill in the else branch.
        if (mAdList != null && mAdList.isNotEmpty()) {
            owner.expressAds.clear()
            // The list's elements are cast to ExpressResponse here and again in the loop.
            owner.expressAds.addAll(mAdList as MutableList<ExpressResponse>)
            owner.items.clear()

            for (response in mAdList as MutableList<ExpressResponse>) {
                // owner.ecpm is the highest ad's ecpm level, so levels "10" and "20" give 20. A
                // blank level counts 0, and non-numeric text throws NumberFormatException.
                owner.ecpm = maxOf(owner.ecpm, if (response?.ecpmLevel?.isNotEmpty() == true) (response?.ecpmLevel ?: "0").toInt() else 0)
                // Each response gets its own listener instances, each bound to the host.
                response.setInteractionListener(BaiduExpressListener(owner, response))
                response.setAdCloseListener(ExpressCloseCallback(owner))
                response.setAdDislikeListener(ExpressDislikeListener(owner, response))
                response.render()
            }

        } else {
            // Code 30004 is looked up in ErrorCodeEnum; if no entry exists, both the code text and
            // the content become "null".
            val errorCodeEnum = ErrorCodeEnum.get(30004)
            owner.error = AdError(errorCodeEnum?.code.toString(), "onFeedloadFail___${errorCodeEnum?.content}")
            // The Chinese log text says that no ad fill is currently available.
            AdUtils.logWarnWithLoadAd("${owner.logTag}___onNativeLoad___暂无广告填充", loadAd)
            val loadCallback = owner.loadCallback
            loadCallback?.invoke(Pair.create(false, owner))
        }

    }

    override fun onVideoDownloadSuccess() {
    }

    override fun onVideoDownloadFailed() {
    }

    override fun onNativeFail(code: Int, msg: String?, response: ExpressResponse?) {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onNativeFail___code=$code,message=$msg", loadAd)
        owner.error = AdError(code.toString(), msg)
        val loadCallback = owner.loadCallback
        loadCallback?.invoke(Pair.create(false, owner))
    }
}
