/*
 * Feeds a Ptg native express ad into a MiPaiBannerAdapter: an error reports failure through
 * loadCallback, and a loaded ad is stored, priced and rendered.
 */
package unnamed

import android.util.Pair
import com.teltalor.sdk.loadAd.model.LoadAd
import com.tuoxin.adsdk.lib.interf.PtgNativeExpressAd
import com.tuoxin.adsdk.lib.model.AdError
import com.tuoxin.adsdk.lib.provider.PtgAdNative

class NativeExpressAdListenerImpl(
    private val holder: MiPaiBannerAdapter,
    private val loadAd: LoadAd
) : PtgAdNative.NativeExpressAdListener {
    override fun onError(error: AdError?) {
        logWarnWithLoadAd(
            "${holder.tag}___onError___code=${error?.errorCode},message=${error?.message}",
            loadAd
        )
        holder.loadCallback?.invoke(Pair.create(false, holder))
    }

    override fun onNativeExpressAdLoad(ad: PtgNativeExpressAd?) {
        holder.expressAd = ad
        // A null ad or ecpm gives 0; the Long is narrowed to Int.
        holder.ecpm = (holder.expressAd?.ecpm ?: 0L).toInt()
        logWarnWithLoadAd(
            "${holder.tag}___onNativeExpressAdLoad${if (AdSwitches.isDebug()) "___cpm=${holder.ecpm}___" else ""}",
            loadAd
        )
        // The interaction listener is attached before render is called; with a null ad both calls
        // are skipped and no result is reported here.
        holder.expressAd?.setExpressInteractionListener(
            PtgExpressInteractionListener(
                holder,
                loadAd
            )
        )
        holder.expressAd?.render()
    }
}
