/*
 * Loads a content page through KsAdSDK's load manager and hands its fragment to videoListener. It
 * then attaches page-load, video and page-state listeners, each of which is built with this
 * adapter. The scene id comes from loadAd.codeId parsed as a Long.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Content page with no bidding: sendLossNotice, sendWinNotice and show do nothing, and isReady is
 * always true.
 */
class KsContentPageAdapter: BaseAdController() {
    var tag="KsVideoContentPage"
    override fun destroy() {

    }

    override fun sendWinNotice(current: BinddingData, next: BinddingData) {
    }

    fun load(context: Context, loadAd: LoadAd) {
        val activity = context as Activity
        // A null codeId gives scene id 0, while a non-numeric codeId makes toLong throw
        // NumberFormatException.
        val builder = KsScene.Builder((loadAd.codeId ?: "0").toLong())
        val mScene = builder.setBackUrl("ksad://returnback").build()

        val ksContentPage = KsAdSDK.getLoadManager().loadContentPage(mScene)

        // The fragment is passed on only while the activity is not finishing. An exception thrown
        // by the listener is logged with a null loadAd and does not stop load.
        if (!activity.isFinishing) {
            try {
                videoListener?.getContentPage(ksContentPage.fragment)
            } catch (e: java.lang.Exception) {
                AdUtils.logWarnWithLoadAd("${tag}___onError___${e.message}", null)
            }
        }

        // The listeners are attached only after the fragment has been handed out.
        ksContentPage.addPageLoadListener(ContentPageLoadListener(this))
        ksContentPage.setVideoListener(ContentPageVideoListener(this))
        ksContentPage.setPageListener(ContentPageStateListener(this))
    }

    override fun sendLossNotice(data: BinddingData) {

    }

    override fun isReady(): Boolean {
        return true
    }

    override fun show() {

    }

    companion object {
        /**
         * Exposes tag to Java callers as a static method.
         */
        @JvmStatic
        fun getTag(adapter: KsContentPageAdapter): String = adapter.tag
    }
}
