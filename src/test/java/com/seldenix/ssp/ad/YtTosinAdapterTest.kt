package com.seldenix.ssp.ad

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.seldenix.ssp.ad.core.impl.AdActivity
import com.seldenix.ssp.ad.core.impl.AdInstanceRegistry
import com.seldenix.ssp.ad.core.impl.SplashAdImpl
import com.seldenix.ssp.ad.core.internal.AppLifecycleManager
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.NativeAdView
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.datasource.bean.PostionEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import com.teltalor.sdk.loadAd.splash.AdSplashListener
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.YtServer
import unnamed.AdLoader
import unnamed.BaseAdController
import unnamed.InitUtils
import unnamed.YouTSplashAdapter

@RunWith(RobolectricTestRunner::class)
class YtTosinAdapterTest {
    private lateinit var server: YtServer
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        server = YtServer.start()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    @Test
    fun tosinInitHandsYtTheApplicationThatItsActivitiesAndDownloadsNeed() {
        AppLifecycleManager.getInstance().setApplication(null)
        var initOk: Boolean? = null
        InitUtils(activity).initSdk(InitAdInfoData("yt-app", "", SdkEnum.TYPE_YouT)) { initOk = it.isInitSuccess }
        waitFor { initOk != null }
        assertSame(activity.application, AppLifecycleManager.getInstance().application)
    }

    /** Inits YT through Tosin's init, then loads the position id of a YT source through Tosin's dispatch. */
    private fun load(type: PostionEnum, posId: String): BaseAdController {
        var initOk: Boolean? = null
        InitUtils(activity).initSdk(InitAdInfoData("yt-app", "", SdkEnum.TYPE_YouT)) { initOk = it.isInitSuccess }
        waitFor { initOk != null }
        assertEquals(true, initOk)
        var loaded: Pair<Boolean, BaseAdController?>? = null
        AdLoader(activity, null, type.code)
            .load("track-1", PositionData.PositionsData(adSource = "yout", thirdPositionId = posId)) { loaded = it }
        waitFor { loaded != null }
        assertEquals(true, loaded!!.first)
        return loaded!!.second!!
    }

    @Test
    fun tosinSplashWithAYtSourceShowsInTheContainerAndReportsClickAndClose() {
        val splash = load(PostionEnum.TYPE_SPLASH, "yt-splash") as YouTSplashAdapter
        assertEquals(120, splash.ecpm)

        val events = mutableListOf<String>()
        splash.setSplashListener(object : AdSplashListener {
            override fun onLoadSuccess() {}
            override fun onLoadFail(adError: AdError) {}
            override fun onShow() { events.add("show") }
            override fun onClick() { events.add("click") }
            override fun onAdClose() { events.add("close") }
            override fun onShowFail(msg: String) { events.add("fail $msg") }
        })
        val container = FrameLayout(activity)
        activity.setContentView(container)
        splash.store(container)
        splash.show()
        waitFor { events.contains("show") }
        val views = (splash.splashAd as SplashAdImpl).adViewHolder
        tap(views.callToActionView)
        tap(views.getViewById("countSkip"))
        waitFor { events.contains("close") }
        assertEquals(listOf("show", "click", "close"), events)
        waitFor { server.requests.any { it.startsWith("/track/click") } }
    }

    @Test
    fun tosinInterstitialWithAYtSourceShowsInTheSdkActivityAndClosesIt() {
        val interstitial = load(PostionEnum.TYPE_INTERSTITIAL, "yt-interstitial")
        val events = mutableListOf<String>()
        interstitial.setInterstitialListener(object : AdInterstitialListener {
            override fun onLoadSuccess() {}
            override fun onLoadFail(adError: AdError) {}
            override fun onShow() { events.add("show") }
            override fun onClick() { events.add("click") }
            override fun onAdClose() { events.add("close") }
            override fun onShowFail(msg: String) { events.add("fail $msg") }
        })
        interstitial.setActivity(activity)
        interstitial.show()
        val intent = shadowOf(activity).nextStartedActivity
        val host = Robolectric.buildActivity(AdActivity::class.java, intent).setup().get()
        waitFor { events.contains("show") }
        val ad = AdInstanceRegistry.getInstance().getAd(intent.getStringExtra("uuid"))
        tap(ad.adViewHolder.closeView)
        assertEquals(listOf("show", "close"), events)
        assertTrue(host.isFinishing)
    }

    @Test
    fun tosinFeedWithAYtSourceShowsOnScreenWithItsEndingView() {
        val feed = load(PostionEnum.TYPE_FEED, "yt-feed")
        var shown = false
        feed.setFeedListener(object : AdFeedListener {
            override fun onLoadSuccess(list: List<NativeAdView>) {}
            override fun onLoadFail(adError: AdError) {}
            override fun onADShow(view: View?) { shown = true }
            override fun onClick(view: View?) {}
            override fun onAdClose(view: View?) {}
            override fun onShowFail(view: View?, msg: String) {}
        })
        val view = feed.items.single().view!!
        activity.setContentView(view)
        waitFor { shown }
        val found = ArrayList<View>()
        view.findViewsWithText(found, "门派招募", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, found.size)
    }

    @Test
    fun tosinDrawWithAYtSourceHandsItsRenderedViewInItsItems() {
        val found = ArrayList<View>()
        load(PostionEnum.TYPE_DRAW, "yt-draw").items.single().view!!
            .findViewsWithText(found, "侠客行", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, found.size)
    }

    @Test
    fun tosinRewardWithAYtSourceGrantsTheRewardAfter15Seconds() {
        val reward = load(PostionEnum.TYPE_REWARD_VIDEO, "yt-reward")
        val events = mutableListOf<String>()
        reward.setRewardVideoListener(object : AdRewardVideoListener {
            override fun onLoadSuccess() {}
            override fun onLoadFail(adError: AdError) {}
            override fun onShow() { events.add("show") }
            override fun onClick() { events.add("click") }
            override fun onAdClose() { events.add("close") }
            override fun onShowFail(msg: String) { events.add("fail $msg") }
            override fun onRewardVerify() { events.add("reward") }
            override fun onVideoComplete() { events.add("complete") }
        })
        reward.setActivity(activity)
        reward.show()
        Robolectric.buildActivity(AdActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        waitFor { events.contains("show") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertEquals(listOf("show", "complete", "reward"), events)
    }
}
