/*
 * Forwards Beizi splash callbacks to BeiziSplashAdapter. A failed load stores an AdError and then
 * reports false through loadCallback. A completed load reads the ecpm and reports true. Show,
 * click and close events go to splashListener when it is set. Tick events are only logged.
 */
package unnamed

import android.util.Pair
import com.beizi.fusion.AdListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class BeiziSplashListener(private val adapter: BeiziSplashAdapter,private val loadAd: LoadAd) : AdListener {

    //  广告加载失败
    override fun onAdFailedToLoad(errorCode: Int) {
        // The numeric code becomes the AdError code, while the message is the fixed content of
        // ErrorCodeEnum, not SDK text.
        var errorMessage="$errorCode"
        AdUtils.logWarnWithLoadAd(adapter.loadTag + "___onAdLoadFailure___code=" + errorMessage,loadAd)
        adapter.setError(AdError(errorMessage,ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.content))
        adapter.loadCallback.invoke(Pair.create(false, adapter))

    }

    // 开屏 倒计时 返回值就是 剩余多长时间
    override fun onAdTick(millisUnitFinished: Long) {
        AdUtils.logWarnWithLoadAd(adapter.loadTag + "___onAdTick___" + millisUnitFinished,loadAd)
    }

    // 用户点击了开屏广告
    override fun onAdClicked() {
        // Unlike the other events, clicks are forwarded without logging.
        adapter.splashListener?.onClick()
    }

    override fun onAdShown() {
        AdUtils.logWarnWithLoadAd(adapter.loadTag + "___onAdShown",loadAd)
        adapter.splashListener?.onShow()

    }

    override fun onAdLoaded() {
        // Falls back to 0 when splashAd or its ecpm is null.
        adapter.ecpm = adapter.splashAd?.ecpm?:0
        var isType=""
        if(isFlagB()){
            isType="___cpm=" + adapter.ecpm + "___"
        }
        AdUtils.logWarnWithLoadAd(adapter.loadTag + "___onAdLoaded"+isType,loadAd)
        adapter.loadCallback.invoke(Pair.create(true, adapter))

    }

    override fun onAdClosed() {
        AdUtils.logWarnWithLoadAd(adapter.loadTag + "___onAdClosed",loadAd)
        adapter.splashListener?.onAdClose()
    }
}
