package unnamed

import android.view.View

import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAd
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdInteractionListener
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * One listener per feedAd. Click, close and show pass whatever adCache holds for feedAd, which is
 * filled only by onRenderSuccess.
 */
internal class AllianceExpressFeedListener(
    private val feedLoader: AllianceFeedAdLoader,
    private val loadAd: LoadAd,
    private val feedAd: SAExpressFeedAd
) : SAExpressFeedAdInteractionListener {
    override fun onAdClick() {
        AdUtils.logWarnWithLoadAd("${AllianceFeedAdLoader.getLogTag(feedLoader)}___onAdClick", loadAd)
        feedLoader.feedListener?.onClick(AllianceFeedAdLoader.getAdCache(feedLoader)[feedAd])
    }

    override fun onAdClose() {
        AdUtils.logWarnWithLoadAd("${AllianceFeedAdLoader.getLogTag(feedLoader)}___onAdClose", loadAd)
        feedLoader.feedListener?.onAdClose(AllianceFeedAdLoader.getAdCache(feedLoader)[feedAd])
    }

    override fun onAdShow() {
        AdUtils.logWarnWithLoadAd("${AllianceFeedAdLoader.getLogTag(feedLoader)}___onAdShow", loadAd)
        feedLoader.feedListener?.onADShow(AllianceFeedAdLoader.getAdCache(feedLoader)[feedAd])
    }

    override fun onRenderFail(code: Int, msg: String?) {
        AdUtils.logWarnWithLoadAd(
            "${AllianceFeedAdLoader.getLogTag(feedLoader)}___onRenderFail___code=$code,msg=$msg",
            loadAd
        )
        // A failed render still adds a placeholder NativeAdView to adList before onAdListLoaded is
        // called.
        feedLoader.adList.add(NativeAdView())
        AllianceFeedAdLoader.onAdListLoaded(feedLoader, AllianceFeedAdLoader.getFeedAdList(feedLoader))
    }

    override fun onRenderSuccess(view: View?) {
        AdUtils.logWarnWithLoadAd("${AllianceFeedAdLoader.getLogTag(feedLoader)}___onRenderSuccess", loadAd)
        // A null view adds nothing to adList and skips onAdListLoaded.
        view?.let {
            AllianceFeedAdLoader.getAdCache(feedLoader)[feedAd] = it
            // The eCPM is truncated to Int, so 8.7 becomes 8.
            feedLoader.adList.add(NativeAdView(it, feedAd.getECPM().toInt()))
            AllianceFeedAdLoader.onAdListLoaded(feedLoader, AllianceFeedAdLoader.getFeedAdList(feedLoader))
        }
    }

}
