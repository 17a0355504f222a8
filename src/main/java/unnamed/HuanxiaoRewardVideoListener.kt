/*
 * Turns Huanxiao load callbacks into controller state. On success it copies the ecpm, attaches an
 * interaction listener to the loaded ad and reports true through loadCallback. On error it stores
 * an AdError and reports false.
 */
package unnamed

import android.util.Pair
import com.huanxiao.sdk.api.AdError
import com.huanxiao.sdk.api.rewardvideo.HXRewardVideoAd
import com.huanxiao.sdk.api.rewardvideo.HXRewardVideoAdListener
import com.teltalor.sdk.loadAd.model.LoadAd

class HuanxiaoRewardVideoListener(
    private val ad: HuanxiaoRewardVideoAd, private val loadAd: LoadAd
) : HXRewardVideoAdListener {
    override fun onAdLoadSuccess(rewardVideoAd: HXRewardVideoAd?) {
        run {
            // A missing ecpm becomes 0.
            ad.ecpm = (ad.rewardVideoAd?.ecpm ?: 0).toInt()
            val logMessage = ad.tag + "___onAdLoadSuccess" + (if (isFlagB()) "___cpm=" + ad.ecpm + "___" else "")
            logWarnWithLoadAd(logMessage, loadAd)
            // Attached before the success callback, so show events already have a receiver when
            // the caller reacts.
            rewardVideoAd?.interactionListener = RewardVideoAdInteractionListener(ad, loadAd)
        }
        ad.loadCallback?.invoke(Pair.create<Boolean?, BaseAdController?>(true, ad))
    }

    override fun onAdLoadError(e: AdError?) {
        logWarnWithLoadAd(ad.tag + "___onAdLoadError___code=" + e?.code + ",message=" + e?.msg, loadAd)
        // A null error gives the code string "null".
        ad.error = com.teltalor.sdk.loadAd.model.AdError(e?.code.toString(), e?.msg)
        ad.loadCallback?.invoke(Pair.create<Boolean?, BaseAdController?>(false, ad))
    }
}
