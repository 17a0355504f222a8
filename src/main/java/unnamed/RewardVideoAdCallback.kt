/*
 * Routes events of a template reward ad to an AdvistaRewardLoader. onAdLoaded stores the ad and
 * its eCPM but reports nothing. Success reaches the loader's load callback only when resources are
 * ready. A load error stores an AdError and reports failure. Clicks, exposure, close, skip, reward
 * and show errors go to the loader's rewardVideoListener, each dropped while that listener is
 * null.
 */
package unnamed

import android.util.Pair
import com.zenvero.advista.mob.ad.TemplateAd
import com.zenvero.advista.mob.ad.listener.RewardAdListener
import com.zenvero.advista.mob.ad.listener.RewardInfo
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class RewardVideoAdCallback(
    private val controller: AdvistaRewardLoader,
    private val loadAd: LoadAd,
) : RewardAdListener {

    override fun onRewardVerify(rewardInfo: RewardInfo?) {
        // A null rewardInfo or an invalid reward grants nothing.
        if (rewardInfo?.isRewardValid == true) {
            controller.rewardVideoListener?.onRewardVerify()
        }
    }

    override fun onAdLoaded(ad: TemplateAd?) {
        controller.templateAd = ad
        // eCPM is 0 when the ad or its adControllerProxy is null, or when getECPM() yields null.
        controller.ecpm = if (controller.templateAd == null ||
            controller.templateAd?.adControllerProxy == null) {
            0
        } else {
            controller.templateAd?.adControllerProxy?.getECPM() ?: 0
        }
        AdUtils.logWarnWithLoadAd(
            "${controller.adTag}___onAdSucceed${if (AdSwitches.isFlagB()) "___cpm=${controller.ecpm}___" else ""}",
            loadAd
        )
    }

    override fun onResourceReady() {
        AdUtils.logWarnWithLoadAd("${controller.adTag}___onResourceReady", loadAd)
        // Success is reported here rather than in onAdLoaded, so the loader hears the ad is usable
        // only once its resources are ready.
        controller.loadCallback?.invoke(Pair.create(true, controller))
    }

    override fun onAdClicked() {
        AdUtils.logWarnWithLoadAd("${controller.adTag}___onAdClicked", loadAd)
        controller.rewardVideoListener?.onClick()
    }

    override fun onAdExposure() {
        AdUtils.logWarnWithLoadAd("${controller.adTag}___onAdExposure", loadAd)
        controller.rewardVideoListener?.onShow()
    }

    override fun onAdClosed() {
        AdUtils.logWarnWithLoadAd("${controller.adTag}___onAdClosed", loadAd)
        controller.rewardVideoListener?.onAdClose()
    }

    override fun onAdSkipped() {
        AdUtils.logWarnWithLoadAd("${controller.adTag}___onAdSkipped", loadAd)
        // A skip is reported to the listener as a close, the same as onAdClosed.
        controller.rewardVideoListener?.onAdClose()
    }

    override fun onLoadError(i: Int, s: String?) {
        AdUtils.logWarnWithLoadAd("${controller.adTag}___onAdFailed___code=$i,message=$s", loadAd)
        // The numeric code is kept as a string in the loader's error before the failure is
        // reported.
        controller.error = AdError(i.toString(), s)
        controller.loadCallback?.invoke(Pair.create(false, controller))
    }

    override fun onAdExposureFailed(i: Int, s: String?) {
        AdUtils.logWarnWithLoadAd(
            "${controller.adTag}___onAdExposureFailed___code=$i,message=$s",
            loadAd
        )
        // Exposure failure and show error both end in onShowFail and differ only in the message
        // prefix.
        controller.rewardVideoListener?.onShowFail("onAdExposureFailed___code=$i,message=$s")
    }

    override fun onShowError(i: Int, s: String?) {
        AdUtils.logWarnWithLoadAd("${controller.adTag}___onShowError___code=$i,message=$s", loadAd)
        controller.rewardVideoListener?.onShowFail("onShowError___code=$i,message=$s")
    }

}
