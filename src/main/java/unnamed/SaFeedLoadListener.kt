/*
 * Receives the load results of an express feed ad request and records them on an
 * AllianceFeedAdLoader. An error or an empty result sets the loader's error and invokes its
 * loadCallback with false. A non-empty result replaces the loader's ads, resets items and ecpm,
 * and attaches an AllianceExpressFeedListener to each ad before rendering it.
 */
package unnamed

import android.util.Pair
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAd
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Alliance信息流加载中间类
 */
class SaFeedLoadListener : SAExpressFeedAdLoadListener {
    private var loader: AllianceFeedAdLoader
    private var loadAd: LoadAd

    constructor(loader: AllianceFeedAdLoader, loadAd: LoadAd) {
        this.loader = loader
        this.loadAd = loadAd
    }

    /**
     * The SDK's integer code is stored in AdError as a string.
     */
    override fun onError(code: Int, msg: String?) {
        AdUtils.logWarnWithLoadAd("${loader.logTag}___onError___code=${code},message=$msg", loadAd)
        loader.apply {
            error = AdError(code.toString(), msg)
        }
        loader.loadCallback?.also { it.invoke(Pair.create<Boolean, BaseAdController>(false, loader)) }
    }

    override fun onResourceLoad() {

    }

    override fun onExpressFeedAdLoad(adList: MutableList<SAExpressFeedAd>?) {
        // A null list and an empty list are both treated as no fill, with code 30004.
        if (adList == null || adList.isEmpty()) {
            AdUtils.logWarnWithLoadAd("${loader.logTag}___onInterstitialAdLoad___广告加载失败", loadAd)
            loader.apply {
                error = AdError(ErrorCodeEnum.get(30004)?.code.toString(), ErrorCodeEnum.get(30004)?.content)
            }
            loader.loadCallback?.also { it.invoke(Pair.create<Boolean, BaseAdController>(false, loader)) }
        } else {
            // Each load replaces the stored ads and clears items. The ecpm is reset and set to the
            // highest ad ecpm of this load. No success callback fires in this method.
            loader.ecpm = 0
            loader.adList.clear()
            loader.adList.addAll(adList)
            loader.items.clear()
            // Example: ads with ecpm 120 and 80 leave the loader's ecpm at 120. Each ad's ecpm is
            // converted with toInt() before the comparison.
            adList?.forEach { ad ->
                loader.ecpm = maxOf(loader.ecpm, ad.ecpm.toInt())
                // 设置广告交互监听并渲染
                ad.setExpressFeedAdInteractionListener(
                    AllianceExpressFeedListener(
                        loader, loadAd, ad
                    )
                )
                ad.render()
            }
        }
    }
}
