/*
 * Receives the feed-ad load result for a FeedAdLoader and writes it back into that owner. An error
 * or an empty list sets owner.error and invokes the owner's callback with false. Otherwise it
 * replaces feedAds, sets ecpm to the highest ecpm in the batch and starts rendering each ad,
 * leaving the final outcome to FeedAdRenderListener.
 */
package unnamed

import android.util.Pair

import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class FeedAdListenerImpl(val owner: FeedAdLoader, val loadAd: LoadAd) : KsLoadManager.FeedAdListener {
    override fun onError(code: Int, msg: String?) {
        AdUtils.logWarnWithLoadAd("${owner.tag}___onError__code=${code}__msg=$msg", loadAd)
        owner. error = AdError(code.toString(), msg)
        owner.callback?.invoke(Pair.create(false, owner))
    }

    override fun onFeedAdLoad(list: MutableList<KsFeedAd>?) {
        AdUtils.logWarnWithLoadAd("${owner.tag}___onFeedAdLoad___adCount=${list?.size}", loadAd)
        if (list.isNullOrEmpty()) {
            owner.error = AdError(ErrorCodeEnum.get(30004)?.code.toString(), "onFeedAdLoad___" + ErrorCodeEnum.get(30004)?.content.toString())
            AdUtils.logWarnWithLoadAd("${owner.tag}___onFeedAdLoad___暂无广告填充", loadAd)
            owner.callback?.invoke(Pair.create(false, owner))
        } else {
            // items is cleared so entries from an earlier load don't count when handleFeedAds
            // compares items.size with the batch size.
            owner.items.clear()
            owner.feedAds?.clear()
            owner.feedAds?.addAll(list)
            // maxOf throws on an empty list, and the isNullOrEmpty branch above keeps that case
            // from reaching here; for example, ecpms 120, 300 and 80 give 300.
            owner.ecpm = list.maxOf { it.ecpm }
            list?.forEach { ksFeedAd ->
                ksFeedAd.setVideoPlayConfig(KsAdVideoPlayConfig.Builder().dataFlowAutoStart(false).videoAutoPlayType(1).build())
                ksFeedAd.render(FeedAdRenderListener(ksFeedAd, owner, loadAd, list))
            }
        }
    }
}
