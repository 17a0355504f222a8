/*
 * Turns the SDK's interstitial load events for an AllianceInterstitialAd into one mLoadCallBack
 * call, passing a success flag and the owner. Before that call it stores on the owner either an
 * AdError or the loaded ad and its price, so the receiver finds them already set.
 */
package unnamed

import android.util.Pair
import com.seldenix.ssp.ad.api.n.SAInterstitialAd
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdLoadListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class AllianceInterstitialListener(
    private val owner: AllianceInterstitialAd,
    private val loadAd: LoadAd
) : SAInterstitialAdLoadListener {

    /**
     * 广告加载失败回调
     * @param errorCode 错误码
     * @param errorMsg 错误描述
     */
    override fun onError(errorCode: Int, errorMsg: String?) {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onError___code=$errorCode,message=$errorMsg", loadAd)
        // Set before the callback so the receiver can read it; the Int code is stored as a string,
        // e.g. 40020 becomes "40020".
        owner.error = AdError(errorCode.toString(), errorMsg)
        owner.mLoadCallBack.invoke(Pair.create(false, owner))
    }

    /**
     * 广告素材加载完成
     */
    override fun onResourceLoad() {

    }

    /**
     * 广告加载完成回调
     * @param saInterstitialAd 广告对象
     */
    override fun onInterstitialAdLoad(saInterstitialAd: SAInterstitialAd?) {
        if (saInterstitialAd != null) {
            owner.interstitialAd = saInterstitialAd

            // A null price falls back to 0; the value stays on the owner and is read by the log
            // line below.
            owner.ecpm = saInterstitialAd.ecpm?.toInt() ?: 0
            // The cpm part is appended only when AdSwitches.isFlagB() returns true.
            AdUtils.logWarnWithLoadAd(
                "${owner.logTag}___onInterstitialAdLoad${if (AdSwitches.isFlagB()) "___cpm=${owner.ecpm}___" else ""}",
                loadAd
            )

            owner.mLoadCallBack.invoke(Pair.create(true, owner))
        } else {
            AdUtils.logWarnWithLoadAd("${owner.logTag}___onInterstitialAdLoad___广告加载失败", loadAd)
            // A load event with a null ad counts as a failure, and the error comes from a fixed
            // ErrorCodeEnum entry because the SDK gave none.
            val error = ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR
            owner.error = AdError(error.code.toString(), error.content)
            owner.mLoadCallBack.invoke(Pair.create(false, owner))
        }
    }
}
