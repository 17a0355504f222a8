/*
 * Handles the load result of a Ptg native express ad for an ExpressNativeAdHolder. An error
 * reports failure at once. A loaded ad is stored on the holder with its ecpm and given a
 * PtgNativeExpressListener, then rendered, unless it is self-render, which is reported as a
 * failure.
 */
package unnamed

import android.util.Pair
import com.teltalor.sdk.loadAd.model.LoadAd
import com.tuoxin.adsdk.lib.interf.PtgNativeExpressAd
import com.tuoxin.adsdk.lib.model.AdError
import com.tuoxin.adsdk.lib.provider.PtgAdNative

class NativeExpressAdLoadCallback(
    private val holder: ExpressNativeAdHolder,
    private val loadAd: LoadAd,
) : PtgAdNative.NativeExpressAdListener {

    override fun onError(error: AdError?) {
        AdUtils.logWarnWithLoadAd("${holder.tag}___onError___code=${error?.errorCode},message=${error?.message}", loadAd)
        holder.loadCallback?.invoke(Pair.create(false, holder))
    }

    override fun onNativeExpressAdLoad(ad: PtgNativeExpressAd?) {
        holder.expressAd = ad
        // ecpm is truncated to Int, and becomes 0 when the ad or its ecpm is null.
        holder.ecpm = holder.expressAd?.ecpm?.toInt() ?: 0
        AdUtils.logWarnWithLoadAd("${holder.tag}___onNativeExpressAdLoad${if (AdSwitches.isFlagB()) "___cpm=${holder.ecpm}___" else ""}", loadAd)
        holder.expressAd?.setExpressInteractionListener(PtgNativeExpressListener(holder, loadAd))
        // No success is reported from this method; only the error and self-render paths call
        // loadCallback.
        if (holder.expressAd?.isSelfRender == true) {
            AdUtils.logWarnWithLoadAd("${holder.tag}___不支持自渲染", loadAd)
            holder.loadCallback?.invoke(Pair.create(false, holder))
        } else {
            holder.expressAd?.render()
        }
    }

}
