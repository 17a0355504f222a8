/*
 * Relays the interaction and render events of one express feed ad to its AllianceFeedAdLoader,
 * logging each event with the LoadAd. Click, close and show events go to the loader's feedListener
 * along with the view cached for this ad. Each render result appends a NativeAdView to the
 * loader's items and then calls onAdListLoaded with adList.
 */
package unnamed

import android.view.View

import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAd
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdInteractionListener
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

internal class AllianceExpressFeedListener(
    private val feedLoader: AllianceFeedAdLoader,
    private val loadAd: LoadAd,
    private val feedAd: SAExpressFeedAd
) : SAExpressFeedAdInteractionListener {
    override fun onAdClick() {
        AdUtils.logWarnWithLoadAd("${feedLoader.logTag}___onAdClick", loadAd)
        // The view comes from adCache, which onRenderSuccess fills for this ad.
        feedLoader.feedListener?.onClick(feedLoader.adCache[feedAd])
    }

    override fun onAdClose() {
        AdUtils.logWarnWithLoadAd("${feedLoader.logTag}___onAdClose", loadAd)
        feedLoader.feedListener?.onAdClose(feedLoader.adCache[feedAd])
    }

    override fun onAdShow() {
        AdUtils.logWarnWithLoadAd("${feedLoader.logTag}___onAdShow", loadAd)
        feedLoader.feedListener?.onADShow(feedLoader.adCache[feedAd])
    }

    override fun onRenderFail(code: Int, msg: String?) {
        AdUtils.logWarnWithLoadAd(
            "${feedLoader.logTag}___onRenderFail___code=$code,msg=$msg",
            loadAd
        )
        // A failed render still appends an empty NativeAdView and reports the list, just as a
        // success does.
        feedLoader.items.add(NativeAdView())
        feedLoader.onAdListLoaded(feedLoader.adList)
    }

    override fun onRenderSuccess(view: View?) {
        AdUtils.logWarnWithLoadAd("${feedLoader.logTag}___onRenderSuccess", loadAd)
        // A null view appends nothing and skips onAdListLoaded.
        view?.let {
            feedLoader.adCache[feedAd] = it
            feedLoader.items.add(NativeAdView(it, feedAd.ecpm.toInt()))
            feedLoader.onAdListLoaded(feedLoader.adList)
        }
    }

}
