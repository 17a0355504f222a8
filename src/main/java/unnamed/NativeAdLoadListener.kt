package unnamed

import android.util.Pair
import com.kuaiyou.open.NativeAd
import com.kuaiyou.open.interfaces.AdViewNativeListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import java.util.ArrayList

/**
 * Kuaiyou feed load listener: keeps the returned ads for the bid notices and renders each; its
 * NativeAdInteractionListener adds the item and reports once every ad has rendered.
 */
class NativeAdLoadListener(private val loader: NativeAdLoader, private val loadAd: LoadAd) : AdViewNativeListener {
    override fun onAdFailed(error: String?) {
        AdUtils.logWarnWithLoadAd("${loader.tag}___onAdFailed___error=$error", loadAd)
        loader.error = AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(), error)
        loader.loadCallBack?.invoke(Pair.create(false, loader))
    }

    override fun onAdReceived(ads: ArrayList<NativeAd>?) {
        AdUtils.logWarnWithLoadAd("${loader.tag}___onAdReceived___adCount=${ads?.size}", loadAd)
        if (ads.isNullOrEmpty()) {
            loader.error = AdError(ErrorCodeEnum.get(30004)?.code.toString(), "onAdReceived___" + ErrorCodeEnum.get(30004)?.content)
            loader.loadCallBack?.invoke(Pair.create(false, loader))
            return
        }
        loader.items.clear()
        loader.nativeAds.clear()
        loader.nativeAds.addAll(ads)
        ads.forEach {
            loader.ecpm = maxOf(loader.ecpm, it.price.toInt())
            it.setNativeInteractionListener(NativeAdInteractionListener(loader, loadAd, it, ads))
            it.render()
        }
    }
}
