/*
 * Handles a successful splash position load. It clears isPositionFactory, stores the position and
 * controller on the SplashAd and wires its listener, all before onLoadSuccess fires.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.loadAd.splash.SplashAd

class SplashLoadSuccessHandler(
    private val splashAd: SplashAd
) : Function2<PositionData, BaseAdController, Unit> {
    override fun invoke(positionData: PositionData, adPosition: BaseAdController) {
        splashAd.isPositionFactory.set(false)
        splashAd.mPositionData = positionData
        splashAd.mAdPostion = adPosition
        splashAd.setSplashListion(adPosition)
        splashAd.mListener?.onLoadSuccess()
    }
}
