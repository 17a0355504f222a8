/*
 * Once the PositionData and controller are resolved, clears the InterstitialAd's isPositionFactory
 * flag, stores both values, and wires the controller in as the interstitial listener. Only after
 * all of that does it signal onLoadSuccess.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.loadAd.interstitial.InterstitialAd

class InterstitialPositionCallback(private val interstitialAd: InterstitialAd) :
    (PositionData, BaseAdController) -> Unit {

    override fun invoke(positionData: PositionData, adPostion: BaseAdController) {
        interstitialAd.isPositionFactory.set(false)
        interstitialAd.mPositionData = positionData
        interstitialAd.mAdPostion = adPostion
        interstitialAd.setInterstitialListener(adPostion)
        interstitialAd.mListener?.onLoadSuccess()
    }

}
