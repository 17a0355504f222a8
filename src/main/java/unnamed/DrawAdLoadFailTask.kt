package unnamed

import com.teltalor.sdk.loadAd.drawAd.DrawAd
import com.teltalor.sdk.loadAd.model.AdError

/**
 * Clears the draw ad's loading flag and reports the failure on the main thread.
 */
internal class DrawAdLoadFailTask(
    private val drawAd: DrawAd,
) : (AdError) -> Unit {
    override fun invoke(p1: AdError) {
        postLoadFail(p1)
    }

    fun postLoadFail(e: AdError) {
        // The flag is cleared at once on the calling thread, before the listener is told on the
        // main thread.
        drawAd.isPositionFactory.set(false)
        drawAd.mainHandler.post { deliverLoadFail(drawAd, e) }
    }

    private fun deliverLoadFail(drawAd: DrawAd, e: AdError) {
        drawAd.mListener?.onLoadFail(e)
    }

}
