/*
 * Relays AnyThink native load results to a TopOnNativeAdLoader. A failure records the error and
 * reports false through the owner's loadCallback. A successful load fetches the ready ad from the
 * owner's nativeLoader, swaps it into the owner, binds the view and reports true. If no ad comes
 * back, it reports false instead.
 */
package unnamed

import android.util.Pair

import com.anythink.core.api.ATShowConfig
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.teltalor.sdk.loadAd.model.LoadAd

class AnyThinkNativeListener(
    private val owner: TopOnNativeAdLoader,
    private val loadAd: LoadAd
) : ATNativeNetworkListener {
    override fun onNativeAdLoadFail(adError: AdError?) {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onNativeAdLoadFail___code=${adError?.code},msg=${adError?.desc}", loadAd)
        owner.setError(com.teltalor.sdk.loadAd.model.AdError("${adError?.code}",adError?.desc))
        owner.loadCallback.invoke(Pair.create(false, owner))
    }
    override fun onNativeAdLoaded() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onNativeAdLoaded", loadAd)
        val nativeAd: NativeAd? = owner.nativeLoader?.getNativeAd(
            ATShowConfig.Builder().apply {
                scenarioId("native_ad_show_1")
                showCustomExt("native_ad_show_custom_ext")
            }.build()
        )
        // If no ad is returned, the load is reported as failed.
        if (nativeAd != null) {
            // The previous ad is destroyed before its reference is overwritten, because afterwards
            // nothing here could reach it.
            owner.nativeAd?.destory()
            owner.nativeAd = nativeAd
            owner.bindNativeView()
            owner.loadCallback.invoke(Pair.create(true, owner))
        } else {
            owner.loadCallback.invoke(Pair.create(false, owner))
        }
    }
}
