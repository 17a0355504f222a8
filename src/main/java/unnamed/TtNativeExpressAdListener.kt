/*
 * Handles CSJ native express load results for a CsjFeedAdLoader. An error or an empty load stores
 * an AdError on the loader and reports failure through loadCallback. Loaded ads replace the
 * previous batch and are each bound and rendered.
 */
package unnamed

import android.util.Pair
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class TtNativeExpressAdListener(private val holder: CsjFeedAdLoader, private val loadAd: LoadAd) :
    TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String?) {
        logWarnWithLoadAd("${holder.adTag}___onError___code=${code},message=${message}", loadAd)
        holder.error = AdError(code.toString(), message)
        holder.loadCallback?.invoke(Pair.create(false, holder))
    }

    override fun onNativeExpressAdLoad(adList: MutableList<TTNativeExpressAd>?) {
        logWarnWithLoadAd("${holder.adTag}___onNativeExpressAdLoad___adCount=${adList?.size}", loadAd)
        // Both lists are cleared first so a new load never mixes with the previous batch; a null
        // list leaves them empty.
        holder.expressAds.clear()
        holder.items.clear()
        adList?.let {
            holder.expressAds.addAll(it)
        }
        if (holder.expressAds.isNotEmpty()) {
            for (item in holder.expressAds) {
                // Each ad goes through bindExpressAd before render is called on it.
                holder.bindExpressAd(item)
                item.render()
            }
        } else {
            //没有广告填充
            holder.error = AdError(
                "${ErrorCodeEnum.get(30004)?.code}",
                "onFeedloadFail___${ErrorCodeEnum.get(30004)?.content}"
            )
            logWarnWithLoadAd("${holder.adTag}___onNativeExpressAdLoad___暂无广告填充", loadAd)
            holder.loadCallback?.invoke(Pair.create(false, holder))
        }
    }
}
