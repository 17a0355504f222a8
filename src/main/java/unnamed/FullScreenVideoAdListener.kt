/*
 * Forwards full-screen video load results to a CsjInterstitialAdLoader. On error it stores an
 * AdError and reports false through mLoadCallBack. On load it keeps the ad, logs the best ecpm and
 * each bidder's ecpm, then reports true. Both cache callbacks do nothing.
 */
package unnamed

import android.util.Pair
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.teltalor.sdk.loadAd.model.LoadAd

class FullScreenVideoAdListener(
    private val owner: CsjInterstitialAdLoader,
    private val loadAd: LoadAd
) : TTAdNative.FullScreenVideoAdListener {

    override fun onError(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onError___code=${code},message=${message}", loadAd)
        // The numeric code is kept as a string, so code 40001 becomes "40001".
        owner.error = com.teltalor.sdk.loadAd.model.AdError(code.toString(), message)
        owner.mLoadCallBack.invoke(Pair.create(false, owner))
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onFullScreenVideoAdLoad", loadAd)
        // The ad is stored before mLoadCallBack runs, so the owner can read fullScreenAd inside
        // the callback. A null ad is also stored and still reported as success.
        owner.fullScreenAd = ad
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onSplashLoadSuccess___bestEcpm=" +
                owner.fullScreenAd?.mediationManager?.bestEcpm?.ecpm, loadAd)

        owner.fullScreenAd?.mediationManager?.let {
            it.multiBiddingEcpm?.forEach { ecpmInfo: MediationAdEcpmInfo? ->
                AdUtils.logWarnWithLoadAd("${owner.logTag}___onSplashLoadSuccess___" +
                        "SDkName=" + ecpmInfo?.sdkName, loadAd)
                AdUtils.logWarnWithLoadAd("${owner.logTag}___onSplashLoadSuccess___" +
                        "Ecpm=" + ecpmInfo?.ecpm, loadAd)
            }
        }
        owner.mLoadCallBack.invoke(Pair.create(true, owner))
    }

    override fun onFullScreenVideoCached() {
        // 广告物料加载完毕，在这个回调之后展示不会有loading
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
    }
}
