/*
 * Adapts Kuaiyou splash ad events to the KuaiyouSpreadAdapter. Load success and failure go to
 * loadCallback with true or false, while click, close and display go to splashListener. Render
 * success is only logged.
 */
package unnamed

import android.util.Pair
import com.kuaiyou.open.interfaces.AdViewSpreadListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

internal class SplashSpreadListener(
    private val splashAd: KuaiyouSpreadAdapter,
    private val loadAd: LoadAd,
) : AdViewSpreadListener {

    override fun onAdReceived() {
        // A missing spreadManager or price counts as 0. toInt keeps the low 32 bits, so 1500 stays
        // 1500 but values above Int.MAX_VALUE wrap.
        val price = splashAd.spreadManager?.price ?: 0L
        splashAd.ecpm = price.toInt()
        logWarnWithLoadAd(
            "${splashAd.logTag}___onAdReceived" + if (AdSwitches.isFlagB()) "___cpm=${splashAd.ecpm}___" else "",
            splashAd.loadAd,
        )
        splashAd.loadCallback?.invoke(Pair.create(true, splashAd))
    }

    // 开屏广告加载失败时回调，失败信息通过 s 返回
    override fun onAdFailedReceived(s: String?) {
        logWarnWithLoadAd("${splashAd.logTag}___onError___error=${s}", loadAd)
        // Every failure gets the same enum code, with the SDK's message kept as the description.
        splashAd.error = AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(), s)
        splashAd.loadCallback?.invoke(Pair.create(false, splashAd))
    }

    // 当开屏广告点击时回调该函数
    override fun onAdClicked() {
        logWarnWithLoadAd("${splashAd.logTag}___onAdClicked", splashAd.loadAd)
        splashAd.splashListener?.onClick()
    }

    // 开屏广告关闭时回调该函数
    override fun onAdSpreadPrepareClosed() {
        logWarnWithLoadAd("${splashAd.logTag}___onAdSpreadPrepareClosed", splashAd.loadAd)
        splashAd.splashListener?.onAdClose()
    }

    // 开屏广告渲染成功，仅记录日志
    override fun onRenderSuccess() {
        logWarnWithLoadAd("${splashAd.logTag}___onRenderSuccess", splashAd.loadAd)
    }

    //开屏广告展示时执行该函数
    override fun onAdDisplayed() {
        logWarnWithLoadAd("${splashAd.logTag}___onAdDisplayed", splashAd.loadAd)
        splashAd.splashListener?.onShow()
    }
}
