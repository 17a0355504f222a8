/*
 * Receives the Ks draw-ad load result for a KsDrawAdLoader and turns it into the owner's item list
 * and a load callback. Errors and empty lists set an AdError and report failure. A filled list is
 * wrapped into NativeAdView items before success is reported.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsLoadManager
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

/**
 * 快手的Draw广告
 */

class KsDrawAdCallback(
    private val owner: KsDrawAdLoader, private val loadAd: LoadAd, private val context: Context
) : KsLoadManager.DrawAdListener {
    override fun onError(code: Int, msg: String?) {
        AdUtils.logWarnWithLoadAd(owner.logTag + "___onError__code=" + code + "__msg=" + msg, loadAd)
        owner.setError(AdError(code.toString(), msg))
        owner.mLoadCallBack.invoke(Pair.create(false, owner))
    }


    override fun onDrawAdLoad(adList: MutableList<KsDrawAd>?) {
        AdUtils.logWarnWithLoadAd(owner.logTag + "___onFeedAdLoad___adCount=" + adList?.size, loadAd)
        // A null list and an empty list both count as no fill.
        if (adList.isNullOrEmpty()) {
            owner.setError(
                AdError(
                    ErrorCodeEnum.get(30004)?.code.toString(),
                    "onDrawAdLoad___" + ErrorCodeEnum.get(30004)?.content
                )
            )

            AdUtils.logWarnWithLoadAd(owner.logTag + "___onDrawAdLoad___暂无广告填充", loadAd)
            owner.mLoadCallBack.invoke(Pair.create(false, owner))
        } else {
            // Old items are cleared first so a repeated load does not mix views from two
            // responses.
            owner.getItems().clear()
            owner.drawAds = adList
            // The owner's ecpm is the highest in the batch; for example, ads at 50, 80 and 30 give
            // 80.
            owner.setEcpm(adList.maxOf { it.ecpm })
            for (ksDrawAd in adList) {
                // Each ad gets its own listener bound to the owner, and its view is built with the
                // context given at construction.
                ksDrawAd.setAdInteractionListener(KsDrawInteractionListener(owner))
                val feedView = ksDrawAd.getDrawView(context)
                owner.getItems().add(NativeAdView(feedView, ksDrawAd.ecpm))
            }
            owner.mLoadCallBack.invoke(Pair.create(true, owner))
        }

    }

}
