package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.selvavio.sa.api.SAAdManager
import com.selvavio.sa.api.SAAdNativeExpress
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class NativeExpressAdapter(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = mLoadCallBack
    val tag: String = "loadFeed___ZC"
    var express: SAAdNativeExpress? = null
    fun loadAd(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        express = SAAdManager.createNativeExpressAd(
            context as Activity,
            loadAd.width ?: 0,
            loadAd.codeId
        )
        express?.setADListener(StarsFeedExpressListener(this, loadAd, context))
        express?.load()
    }

    /** The feed's item carries the express container; the host places it. */
    override fun show() {
    }

    override fun isReady(): Boolean {
        return express != null
    }

    override fun sendLossNotice(data: BinddingData) {
        express?.doBiding(false, resolvePrice(data))
    }

    override fun sendWinNotice(lossAd: BinddingData, winAd: BinddingData) {
        express?.doBiding(true, resolvePrice(winAd))
    }

    override fun destroy() {
        express?.destroy()
        express = null
    }
}
