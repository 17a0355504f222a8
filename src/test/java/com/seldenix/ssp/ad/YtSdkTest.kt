package com.seldenix.ssp.ad

import android.app.Activity
import android.os.Looper
import java.time.Duration
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.seldenix.ssp.ad.api.SAAllianceAdInitParams
import com.seldenix.ssp.ad.api.n.SAAdLoadManager
import com.seldenix.ssp.ad.api.n.SAAdSDK
import com.seldenix.ssp.ad.api.n.SANativeFeedAdData
import com.seldenix.ssp.ad.api.n.SAScene
import com.seldenix.ssp.ad.api.n.SASplashAd
import com.seldenix.ssp.ad.core.impl.SplashAdImpl
import com.seldenix.ssp.ad.core.internal.SDKManager
import com.seldenix.ssp.ad.core.internal.SDKSensitiveInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.YtServer
import storage.KeyValueStore
import vendor.OaidProviderHolder
import vendor.UnsupportedOaidProvider

@RunWith(RobolectricTestRunner::class)
class YtSdkTest {
    private lateinit var server: YtServer

    @Before
    fun setUp() {
        server = YtServer.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /** Inits the SDK and loads the yt-splash ad, whose events go into events. */
    private fun initAndLoadSplash(events: MutableList<String>): SASplashAd {
        var initResult: Boolean? = null
        SAAdSDK.init("yt-app", RuntimeEnvironment.getApplication(), SAAllianceAdInitParams()) { ok, _ -> initResult = ok }
        waitFor("init") { initResult != null }
        assertEquals(true, initResult)

        var splash: SASplashAd? = null
        SAAdSDK.getLoadManager().loadSplashAd(SAScene("yt-splash", 0, 0, false), object : SAAdLoadManager.LoadListener<SASplashAd> {
            override fun onSuccess(ad: SASplashAd) { splash = ad }
            override fun onFailure(code: Int, message: String) = throw AssertionError(message)
        })
        waitFor("splash") { splash != null }
        splash!!.setSplashAdInteractionListener(object : SASplashAd.InteractionListener {
            override fun onAdShow() { events.add("show") }
            override fun onAdClick() { events.add("click") }
            override fun onAdSkip() { events.add("skip") }
            override fun onAdTimeOver() { events.add("close") }
            override fun onShowFailure(code: Int, message: String) { events.add("fail $message") }
        })
        return splash!!
    }

    @Test
    fun initThenSplashShownInContainerReportsClickAndCloseAndTheServerSeesEachRequest() {
        val events = mutableListOf<String>()
        val splash = initAndLoadSplash(events)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        splash.showSplashAdInContainer(container, activity)
        waitFor("show") { events.contains("show") }
        val views = (splash as SplashAdImpl).adViewHolder
        tap(views.callToActionView)
        tap(views.getViewById("countSkip"))
        waitFor("skip") { events.contains("skip") }
        assertEquals(listOf("show", "click", "skip"), events)
        waitFor("reports") {
            server.requests.any { it.startsWith("/delivery/request/getad/config") } &&
                server.requests.any { it.startsWith("/delivery/request/getad ") } &&
                server.requests.any { it.startsWith("/track/show") } &&
                server.requests.any { it.startsWith("/delivery/report/log") }
        }
    }

    @Test
    fun splashShownThroughTheOneArgumentShowIsRenderedAndShown() {
        try {
            val events = mutableListOf<String>()
            val splash = initAndLoadSplash(events)

            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val container = FrameLayout(activity)
            activity.setContentView(container)
            splash.showSplashAdInContainer(container)
            waitFor("show") { events.isNotEmpty() }
            assertEquals(listOf("show"), events)
            assertEquals(1, container.childCount)
        } finally {
            // The SDK inits once a process: let the next test's init run afresh.
            SDKManager.getInstance().initSuccess = false
            SDKManager.getInstance().adConfigLoading = false
        }
    }

    @Test
    fun selfRenderVideoFeedShowsInTheHostsViewsAndReportsItsClick() {
        var initResult: Boolean? = null
        SAAdSDK.init("yt-app", RuntimeEnvironment.getApplication(), SAAllianceAdInitParams()) { ok, _ -> initResult = ok }
        waitFor("init") { initResult != null }
        var ad: SANativeFeedAdData? = null
        SAAdSDK.getLoadManager().loadNativeFeedAdData(SAScene("yt-draw", 0, 0, false), object : SAAdLoadManager.LoadListener<SANativeFeedAdData> {
            override fun onSuccess(loaded: SANativeFeedAdData) { ad = loaded }
            override fun onFailure(code: Int, message: String) = throw AssertionError(message)
        })
        waitFor("ad") { ad != null }

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        val media = FrameLayout(activity)
        val cta = TextView(activity).apply { text = ad!!.materialTittle }
        root.addView(media, FrameLayout.LayoutParams(-1, 300))
        root.addView(cta)
        activity.setContentView(root)
        val events = mutableListOf<String>()
        ad!!.registerInteractionView(activity, root, media, arrayListOf<View>(cta), object : SANativeFeedAdData.InteractionListener {
            override fun onAdShow() { events.add("show") }
            override fun onAdClick() { events.add("click") }
            override fun onAdError(code: Int, message: String) { events.add("error $message") }
        })
        waitFor("show") { events.contains("show") }
        tap(cta)
        assertEquals(listOf("show", "click"), events)
        assertEquals(1, media.childCount) // the video, from template_native_video
        assertNotNull(ad!!.saLogoBitmapWithoutText)
    }

    @Test
    fun oaidChainFallsThroughToNone() {
        KeyValueStore.getInstance().init(RuntimeEnvironment.getApplication())
        val params = SAAllianceAdInitParams().apply { enableOAID = true }
        SDKSensitiveInfoManager.getInstance().init(params)
        var done: Boolean? = null
        SDKSensitiveInfoManager.getInstance().startOAID { done = it }
        assertEquals(true, done)
        assertTrue(OaidProviderHolder.provider is UnsupportedOaidProvider)
        assertTrue(SDKSensitiveInfoManager.getInstance().oaid.isNullOrEmpty())
    }
}
