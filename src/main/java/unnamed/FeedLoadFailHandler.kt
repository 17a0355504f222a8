package unnamed

import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.nativeAd.FeedAd

/*** 加载网络广告失败*/
fun onFeedLoadError(feedAd: FeedAd): (AdError) -> Unit = {
    feedAd.isPositionFactory.set(false)
    feedAd.mListener?.onLoadFail(it)
}
