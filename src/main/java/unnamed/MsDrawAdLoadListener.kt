/*
 * Tracks a Meishu draw ad for an MsDrawAdLoader. A load failure stores an AdError and reports
 * false. A render success stores the ad, attaches interaction and video listeners, adds its view
 * with a price to items and reports true. The rendered flag decides whether a later onAdFail
 * counts as a load failure or a show failure.
 */
package unnamed

import android.util.Pair
import android.view.View
import com.meishu.sdk.core.ad.draw.DrawAdLoadListener
import com.meishu.sdk.core.ad.draw.IDrawAd
import com.meishu.sdk.core.utils.AdError
import com.meishu.sdk.core.utils.ResultBean
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

internal class MsDrawAdLoadListener(
    private val owner: MsDrawAdLoader,
    private val loadAd: LoadAd
) : DrawAdLoadListener {
    /**
     * Only onRenderSuccess sets this flag and nothing resets it. After the first render, every
     * onAdFail on this instance is treated as a show failure.
     */
    private var rendered = false

    override fun onLoadSuccess(ad: IDrawAd?) {
        // 加载成功 具体的广告数据类
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onLoadSuccess", loadAd)
    }

    override fun onLoadFail(adError: AdError?) { // 加载失败时回调, 第一个参数为广告错误信息
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onLoadFail___code=${adError?.code}," +
                "msg=${adError?.message}", loadAd)
        // When adError is null, adError?.code.toString() gives the text "null", because toString
        // accepts a null receiver.
        owner.error = com.teltalor.sdk.loadAd.model.AdError(adError?.code.toString(), adError?.message)
        owner.loadCallback?.invoke(Pair.create(false, owner))
    }

    override fun onRenderSuccess(ad: IDrawAd?) {
        val drawAd = ad

        /**
         * 渲染成功时回调
         *
         * @param ad 具体的广告数据类
         */
        owner.drawAd = drawAd
        rendered = true

        drawAd?.setInteractionListener(DrawAdInteractionListener(owner, loadAd))
        drawAd?.setOnDrawVideoListener(MeishuDrawVideoListener(owner, loadAd))

        // Items grow only when the rendered ad has a view. The price is 0 when the ad data or its
        // price is null. loadCallback still reports true even when no item was added.
        if (owner.drawAd?.adView != null) {

            // 获取广告view
            owner.items.add(
                NativeAdView(owner.drawAd?.adView,
                if (drawAd != null && owner.drawAd?.data != null)
                    owner.drawAd?.data?.price ?: 0
                else
                    0 // 广告价格
            ))
        }
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onRenderSuccess___count=${owner.items.size}", loadAd)
        owner.loadCallback?.invoke(Pair.create(true, owner))
    }

    override fun onAdFail(ad: IDrawAd?, adError: AdError?, i: Int) {
        // 具体的广告数据类
        // 广告的加载流程失败时回调
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdFail___code=${adError?.code}," +
                "msg=${adError?.message}", loadAd)
        // A failed ad flow before render success ends the load; after it, it goes to drawListener
        // as a show failure.
        if (!rendered) return onLoadFail(adError)
        owner.drawListener?.onShowFail("${owner.logTag}___onAdFail___code=${adError?.code}," +
                "msg=${adError?.message}")
    }
}
