/*
 * Sets bannerAd.isPositionFactory back to false, then passes the load error to the banner's
 * listener if one is set.
 */
package unnamed

import com.teltalor.sdk.loadAd.bannerAd.BannerAd
import com.teltalor.sdk.loadAd.model.AdError

/**
 * Banner 加载失败的回调
 */
class `BannerLoadFailCallback`(private val bannerAd: BannerAd) : (AdError) -> Unit {

    override fun invoke(error: AdError) {
        bannerAd.isPositionFactory.set(false)
        bannerAd.mListener?.onLoadFail(error)
    }
}
