/*
 * Relays native express ad events to NativeExpressAdapter. Clicks, closes and exposures go to
 * owner.feedListener with owner.container. Failures and success update owner's items, error and
 * ecpm, then call owner.loadCallback with a success flag.
 */
package unnamed

import android.content.Context
import android.util.Pair
import android.widget.FrameLayout
import com.selvavio.core.bean.StarsAdError
import com.selvavio.sa.api.SAAdNativeExpress
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

class StarsFeedExpressListener(
    private val owner: NativeExpressAdapter,
    private val loadAd: LoadAd,
    private val context: Context,
) : SAAdNativeExpress.SANativeExpressListener {

    override fun onAdClicked() {
        logWarnWithLoadAd("${owner.tag}___onAdClicked", loadAd)
        owner.feedListener?.onClick(owner.container)
    }

    override fun onAdClose() {
        logWarnWithLoadAd("${owner.tag}___onAdClose", loadAd)
        owner.feedListener?.onAdClose(owner.container)
    }

    override fun onAdExposure() {
        logWarnWithLoadAd("${owner.tag}___onAdExposure", loadAd)
        owner.feedListener?.onADShow(owner.container)
    }

    override fun onAdFailed(starsAdError: StarsAdError?) {
        logWarnWithLoadAd("${owner.tag}___onAdFailed___code=${starsAdError?.code},message=${starsAdError?.msg}", loadAd)
        // A null error still yields an AdError, with the code text "null".
        owner.error = AdError(starsAdError?.code.toString(), starsAdError?.msg)
        owner.loadCallback?.invoke(Pair.create(false, owner))
    }

    override fun onAdRenderFailed() {
        logWarnWithLoadAd("${owner.tag}___onAdRenderFailed", loadAd)
        // A render failure adds an empty NativeAdView to items before reporting false.
        owner.items.add(NativeAdView())
        owner.loadCallback?.invoke(Pair.create(false, owner))
    }

    override fun onAdRenderSuccess() {
        logWarnWithLoadAd("${owner.tag}___onAdRenderSuccess", loadAd)
    }

    override fun onAdSucceed() {
        logWarnWithLoadAd("${owner.tag}___onAdSucceed", loadAd)
        // Clearing first leaves only the view added below in items, which drops any entry left by
        // an earlier render failure.
        owner.items.clear()
        // ecpm replaces the existing value; a null express gives 0.
        owner.ecpm = owner.express?.ecpm ?: 0
        // A new FrameLayout from the listener's context goes to store before owner.container is
        // handed to the express ad and the ad is shown.
        owner.store(FrameLayout(context))
        owner.express?.setAdContainer(owner.container)
        owner.express?.show()
        owner.items.add(NativeAdView(owner.container, owner.express?.ecpm ?: 0))
        owner.loadCallback?.invoke(Pair.create(true, owner))
    }
}
