/*
 * Completes a draw ad load: it stores the position data and controller on the DrawAd and runs each
 * item's ecpm through getEcpm, with null treated as 0. It then caches the controller under the
 * config's codeId, or an empty key, and reports the items as loaded.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.loadAd.drawAd.DrawAd

class DrawPositionLambda(private val drawAd: DrawAd) : (PositionData, BaseAdController) -> Unit {
    override fun invoke(positionData: PositionData, adPostion: BaseAdController) {
        drawAd.isPositionFactory.set(false)
        drawAd.mPositionData = positionData
        drawAd.mAdPostion = adPostion
        drawAd.setDrawListion(adPostion)
        adPostion.items.forEach {
            val ecpm: Int = it.ecpm ?: 0
            it.ecpm = drawAd.getEcpm(ecpm)
        }
        AdCache.getInstance().put(drawAd.mConfig?.codeId ?: "", adPostion)
        drawAd.mListener?.onLoadSuccess(adPostion.items)
    }
}
