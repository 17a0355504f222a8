/*
 * Receives Kuaishou reward-video load results for a KsRewardVideoLoader. On success it keeps the
 * first ad, attaches both interaction listeners, records its ecpm, and reports through
 * loadCallback; on error or an empty list it records an AdError and reports failure.
 */
package unnamed

import android.util.Pair
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

internal class KsRewardVideoLoadListener(
    private val adapter: KsRewardVideoLoader,
    private val loadAd: LoadAd
) : KsLoadManager.RewardVideoAdListener {

    override fun onError(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onError__code=${code}__msg=${message}", loadAd)
        adapter.setError(AdError(code.toString(), message))
        adapter.loadCallback?.invoke(Pair.create(false, adapter))
    }

    override fun onRewardVideoResult(adList: MutableList<KsRewardVideoAd>?) {
        // A null or empty list counts as no fill: it is reported with error code 30004 instead of
        // being indexed.
        if (adList.isNullOrEmpty()) {
            adapter.setError(
                AdError(
                    ErrorCodeEnum.get(30004)?.code.toString(),
                    "onRewardVideoAdLoad___${ErrorCodeEnum.get(30004)?.content}"
                )
            )
            AdUtils.logWarnWithLoadAd("${adapter.logTag}___onRewardVideoAdLoad___暂无激励视频广告填充", loadAd)
            adapter.loadCallback?.invoke(Pair.create(false, adapter))
            return
        }
        // Only the first ad is used, and any further ads in the list are ignored.
        adapter.rewardVideoAd = adList[0]
        adapter.rewardVideoAd?.setInnerAdInteractionListener(KsInnerAdListener(adapter))
        adapter.rewardVideoAd?.setRewardAdInteractionListener(KsRewardVideoInteractionListener(adapter))
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onRewardVideoAdLoad${if (AdSwitches.isFlagB()) "___cpm=${adapter.rewardVideoAd?.ecpm ?: 0}___" else ""}", loadAd)
        // The ecpm is set before loadCallback runs, so the callback sees the price; a null ecpm
        // becomes 0.
        adapter.setEcpm(adapter.rewardVideoAd?.ecpm ?: 0)
        adapter.loadCallback?.invoke(Pair.create(true, adapter))
    }

    /**
     * Left empty: this listener reports loading only through onRewardVideoResult and onError.
     */
    override fun onRewardVideoAdLoad(adList: MutableList<KsRewardVideoAd>?) {
    }
}
