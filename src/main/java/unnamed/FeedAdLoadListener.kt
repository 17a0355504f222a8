/*
 * Receives Meishu feed load results for an MsFeedAdLoader, writing error, adList and ecpm into
 * that owner before calling its mLoadCallBack. A failed load or an empty list reports false with
 * an AdError. A non-empty list raises ecpm to the highest price and starts rendering each
 * native-express item with a MeishuFeedExpressListener. This listener reports false by itself only
 * when no item is native express.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.meishu.sdk.core.ad.recycler.RecyclerAdData
import com.meishu.sdk.core.ad.recycler.RecyclerAdLoadListener
import com.meishu.sdk.core.utils.AdError
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.LoadAd

class FeedAdLoadListener(private var owner: MsFeedAdLoader, private var loadAd: LoadAd,private var context: Context) :
    RecyclerAdLoadListener {

    override fun onLoadFail(adError: AdError?) {
        AdUtils.logWarnWithLoadAd(
            "${owner.logTag}___onLoadFail___code=${adError?.code},msg=${adError?.message}",
            loadAd
        )
        owner.error = com.teltalor.sdk.loadAd.model.AdError(adError?.code.toString(), adError?.message)
        owner.mLoadCallBack.invoke(Pair.create(false, owner))
    }

    override fun onLoadedSuccess(list: MutableList<RecyclerAdData>?) {
        owner.adList = list

        // A null list and an empty list are both treated as no fill and get error code 30004 from
        // ErrorCodeEnum.
        if (owner.adList.isNullOrEmpty()) {
            val error =
                com.teltalor.sdk.loadAd.model.AdError(ErrorCodeEnum.get(30004)?.code.toString(), "onFeedAdLoad___" + ErrorCodeEnum.get(30004)?.content)
            owner.error = error
            AdUtils.logWarnWithLoadAd("${owner.logTag}___onFeedAdLoad___暂无广告填充", loadAd)
            owner.mLoadCallBack.invoke(Pair.create(false, owner))
        } else {
            AdUtils.logWarnWithLoadAd("${owner.logTag}___onLoadSuccess,count=${list?.size}", loadAd)
            owner.adList?.forEach {
                // ecpm is the highest ad's price, with null prices counting as 0: prices 100 and 50
                // give 100.
                owner.ecpm = maxOf(owner.ecpm, it?.data?.price ?: 0)
                //渲染
                if (it.isNativeExpress) {
                    it.setExpressAdInteractionListener(MeishuFeedExpressListener(owner, loadAd,it))
                    // Rendering needs an Activity, so the cast throws if the loader was given
                    // another Context.
                    it.render(context as Activity)
                }
            }
            // In that case this listener has no other path that invokes the callback, so it
            // reports false here. With at least one express item, no result is sent from this
            // method.
            if (owner.adList?.none { it.isNativeExpress } == true) {
                owner.mLoadCallBack.invoke(Pair.create(false, owner))
            }
        }
    }
}
