/*
 * Receives Milavex native feed results for a MilavexFeedAd. On an error or an empty list, it
 * records an AdError on the owner and calls loadCallback with false. On success it resets the
 * owner's items, ecpm and nativeAds. For each ad it then adds the price to ecpm, attaches an event
 * listener when there is a feed view, and appends a NativeAdView. owner.onAdsReceived is called
 * last.
 */
package unnamed

import android.util.Pair
import com.milavex.sdk.api.AdError
import com.milavex.sdk.api.NativeAdData
import com.milavex.sdk.api.NativeAdLoadListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

class NativeFeedLoadListener(
    val owner: MilavexFeedAd,
    val loadAd: LoadAd
) : NativeAdLoadListener {

    override fun onAdError(error: AdError?) {
        AdUtils.logWarnWithLoadAd(
            msg = "${owner.tag}___onAdError__code=${error?.errorCode}__msg=${error?.message}",
            loadAd = loadAd
        )
        // A null error gives the code text "null", because toString() on a null Int returns that
        // string.
        owner.setError(com.teltalor.sdk.loadAd.model.AdError(
            error?.errorCode.toString(),
            error?.message))
        val callback = owner.loadCallback
        callback?.invoke(Pair.create(false, owner))
    }

    override fun onAdLoad(list: MutableList<NativeAdData>?) {
        AdUtils.logWarnWithLoadAd(
            msg = "${owner.tag}___onAdLoad___adCount=${list?.size}",
            loadAd = loadAd
        )
        if (list == null || list.isEmpty()) {
            // The no-fill case looks up code 30004; if the lookup returns null, the code text
            // becomes "null" and the message ends in "null".
            val errorCodeFeed = ErrorCodeEnum.get(30004)
            val errorCodeFeed2 = ErrorCodeEnum.get(30004)
            owner.setError(com.teltalor.sdk.loadAd.model.AdError(
                errorCodeFeed?.code.toString(),
                "onFeedAdLoad___${errorCodeFeed2?.content}"))
            AdUtils.logWarnWithLoadAd(
                msg = owner.tag + "___onFeedAdLoad___暂无广告填充",
                loadAd = loadAd
            )
            val callback = owner.loadCallback
            callback?.invoke(Pair.create(false, owner))
            return
        }
        // Items and ecpm are rebuilt on every load; ecpm is the sum of the prices. For example,
        // prices 10 and 15 give 25.
        owner.getItems().clear()
        owner.setEcpm(0)
        owner.nativeAds.clear()
        owner.nativeAds.addAll(list)

        list.forEach {
            owner.setEcpm(owner.getEcpm() + it.getPrice())
            // An ad without a feed view gets no event listener but is still added to the items,
            // with a null view.
            if (it.getFeedView() != null) {
                it.setNativeAdEventListener(NativeAdEventListener(owner, loadAd, it))
            }
            owner.getItems().add(
                NativeAdView(
                    view = it.getFeedView(),
                    ecpm = it.getPrice()
                )
            )
        }
        // This runs only after items and ecpm are complete; unlike the failure paths, this path
        // does not call loadCallback.
        owner.onAdsReceived(list)


    }
}
