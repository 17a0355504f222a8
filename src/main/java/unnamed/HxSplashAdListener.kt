/*
 * Routes HuanXiao splash load results back to the owning HxSplashAdapter. On success it records
 * ecpm, attaches the interaction listener and reports true through loadCallback. On error it
 * stores an AdError and reports false.
 */
package unnamed

import android.util.Pair
import com.huanxiao.sdk.api.splash.HXSplashAd
import com.huanxiao.sdk.api.splash.HXSplashAdListener
import com.teltalor.sdk.loadAd.model.LoadAd

// ============================================================
// 加载回调
// ============================================================
internal class HxSplashAdListener(
    private val owner: HxSplashAdapter,
    private val loadAd: LoadAd
) : HXSplashAdListener {
    override fun onAdLoadSuccess(ad: HXSplashAd?) {
        // ecpm is read from owner.ad, not from the ad passed in. A null owner.ad gives 0, and a
        // value such as 12.7 truncates to 12.
        owner.ecpm = (owner.ad?.getECPM() ?: 0.0).toInt()

        AdUtils.logWarnWithLoadAd(
            "${owner.logTag}___onAdLoadSuccess${if (AdSwitches.isFlagB()) "___cpm=${owner.ecpm}___" else ""}",
            loadAd
        )
        ad?.setInteractionListener(HxSplashInteractionListener(owner, loadAd))
        owner.loadCallback?.invoke(Pair.create(true, owner))
    }

    override fun onAdLoadError(error: com.huanxiao.sdk.api.AdError?) {
        AdUtils.logWarnWithLoadAd(
            "${owner.logTag}___onAdLoadError___code=${error?.code},message=${error?.msg}", loadAd
        )
        // A null error produces the code string "null".
        owner.error = com.teltalor.sdk.loadAd.model.AdError(
            error?.code.toString(),
            error?.msg
        )
        owner.loadCallback?.invoke(Pair.create(false, owner))

    }
}
