/*
 * Acts as the init callback. When init data arrives, it ignores that data and starts
 * AdLoader.loadForPosition with the loader, LoadAd and callback captured at construction.
 */
package unnamed

import android.util.Pair
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import com.teltalor.sdk.loadAd.model.LoadAd

class LoadAfterInitCallback(
    private val loader: AdLoader,
    private val loadAd: LoadAd,
    private val callBack: (Pair<Boolean, BaseAdController>) -> Unit
) : (InitAdInfoData) -> Unit {

    override fun invoke(adInitData: InitAdInfoData) {
        AdLoader.loadForPosition(loader, loadAd, callBack)
    }
}
