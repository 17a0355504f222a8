/*
 * Receives the load result of a seldenix draw ad for SaDrawAdapter. On success it stores the ad on
 * the adapter, attaches interaction and video listeners and starts rendering. On error it stores
 * an AdError with the SDK code and message and reports false through the nullable loadCallback.
 */
package unnamed

import android.util.Pair
import com.seldenix.ssp.ad.api.n.SADrawAd
import com.seldenix.ssp.ad.api.draw.SADrawAdLoadListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class SaDrawLoadListener(private val adapter: SaDrawAdapter,private val loadAd: LoadAd) : SADrawAdLoadListener {

    override fun onDrawAdLoad(drawAd: SADrawAd?) {
        AdUtils.logWarnWithLoadAd(adapter.logPrefix + "___onDrawAdLoad",loadAd)
        adapter.drawAd = drawAd
        adapter.drawAd?.setDrawAdInteractionListener(DrawInteractionListener(adapter,loadAd))
        // 设置视频播放状态的监听器
        adapter.drawAd?.setDrawAdVideoListener(SaDrawVideoListener(adapter,loadAd))
        // Rendering starts only after both listeners are attached, so render events can reach
        // them.
        adapter.drawAd?.render()

    }

    override fun onError(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd(adapter.logPrefix + "___onError___code=" + code + ",message=" + message,loadAd)
        adapter.setError(AdError("$code", message))
        adapter.loadCallback?.invoke(Pair.create(false, adapter))

    }

    /**
     * The resource-load event is ignored.
     */
    override fun onResourceLoad() {

    }
}
