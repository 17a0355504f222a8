package com.seldenix.ssp.ad

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.seldenix.ssp.ad.core.impl.SplashAdImpl
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.datasource.bean.PostionEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import com.teltalor.sdk.loadAd.splash.AdSplashListener
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.SplashAd2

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
    fun tosinSplashWithAYtSourceShowsInTheContainerAndReportsClickAndClose() {
        var initOk: Boolean? = null
        InitUtils(activity).initSdk(InitAdInfoData("yt-app", "", SdkEnum.TYPE_YouT)) { initOk = it.isInitSuccess }
        waitFor { initOk != null }
        assertEquals(true, initOk)

        var loaded: Pair<Boolean, BaseAdController?>? = null
        AdLoader(activity, null, PostionEnum.TYPE_SPLASH.code)
            .load("track-1", PositionData.PositionsData(adSource = "yout", thirdPositionId = "yt-splash")) { loaded = it }
        waitFor { loaded != null }
        val splash = loaded!!.second as SplashAd2
        assertEquals(true, loaded!!.first)
        assertEquals(120, splash.ecpm)

        val events = mutableListOf<String>()
        splash.setSplashListener(object : AdSplashListener {
            override fun onShow() { events.add("show") }
            override fun onClick() { events.add("click") }
            override fun onAdClose() { events.add("close") }
            override fun onShowFail(msg: String) { events.add("fail $msg") }
        })
        val container = FrameLayout(activity)
        activity.setContentView(container)
        splash.store(container)
        splash.release()
        waitFor { events.contains("show") }
        val views = (splash.splashAd as SplashAdImpl).adViewHolder
        tap(views.callToActionView)
        tap(views.getViewById("countSkip"))
        waitFor { events.contains("close") }
        assertEquals(listOf("show", "click", "close"), events)
        waitFor { server.requests.any { it.startsWith("/track/click") } }
    }
}
