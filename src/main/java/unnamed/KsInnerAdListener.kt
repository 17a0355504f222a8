/*
 * Logs clicks and exposures of a Kuaishou inner ad, tagged with the owning loader's log tag and
 * LoadAd; exposure also records the ad's type.
 */
package unnamed

import com.kwad.sdk.api.KsInnerAd

/**
 * 内部广告曝光监听
 */
class KsInnerAdListener(
    val adapter: KsRewardVideoLoader
) : KsInnerAd.KsInnerAdInteractionListener {

    override fun onAdClicked(item: KsInnerAd) {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___内部广告点击___onAdClicked", adapter.loadAd)
    }

    override fun onAdShow(item: KsInnerAd) {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___内部广告曝光___onAdShow___type=${item.type}", adapter.loadAd)
    }
}
