package com.teltalor.sdk

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener
import com.teltalor.sdk.loadAd.bannerAd.BannerAd
import com.teltalor.sdk.loadAd.drawAd.DrawAd
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener
import com.teltalor.sdk.loadAd.interstitial.InterstitialAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.NativeAdView
import com.teltalor.sdk.loadAd.model.VideoData
import com.teltalor.sdk.loadAd.nativeAd.FeedAd
import com.teltalor.sdk.loadAd.splash.AdSplashListener
import com.teltalor.sdk.loadAd.splash.SplashAd
import com.teltalor.sdk.loadAd.video.LoadVideo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInNetwork
import standin.TosinBackend
import unnamed.ContentVideoListener

/** Each format through its facade: the stand-in backend's position → a winner → show → the listener's events. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TosinFormatsTest {
    private lateinit var backend: TosinBackend
    private lateinit var activity: Activity
    private lateinit var container: FrameLayout
    private val heard = mutableListOf<String>()

    @Before
    fun setUp() {
        resetTosin()
        backend = TosinBackend.start()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        container = FrameLayout(activity)
        activity.setContentView(container)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.getProperties().keys.map { it.toString() }.filter { it.startsWith("standin.") }.forEach { System.clearProperty(it) }
    }

    private inner class Events : AdSplashListener, AdInterstitialListener, AdBannerListener {
        override fun onLoadSuccess() { heard += "loaded" }
        override fun onLoadFail(adError: AdError) { heard += "fail ${adError.errorCode}" }
        override fun onShow() { heard += "show" }
        override fun onClick() { heard += "click" }
        override fun onAdClose() { heard += "close" }
        override fun onShowFail(msg: String) { heard += "showFail" }
    }

    private inner class ListEvents : AdFeedListener, AdDrawListener {
        var list: List<NativeAdView> = emptyList()
        override fun onLoadSuccess(list: List<NativeAdView>) { this.list = list; heard += "loaded ${list.size}" }
        override fun onLoadFail(adError: AdError) { heard += "fail ${adError.errorCode}" }
        override fun onADShow(view: View?) { heard += "show" }
        override fun onClick(view: View?) { heard += "click" }
        override fun onAdClose(view: View?) { heard += "close" }
        override fun onShowFail(view: View?, msg: String) { heard += "showFail" }
        override fun onShow() { heard += "show" }
        override fun onClick() { heard += "click" }
        override fun onShowFail(msg: String) { heard += "showFail" }
        override fun onVideoStart() { heard += "video" }
        override fun onVideoPause() {}
        override fun onVideoResume() {}
        override fun onVideoCompleted() {}
    }

    @Test
    fun splashShowsItsWinnerInTheContainer() {
        val splash = SplashAd(activity, "anlao_splash", Events())
        splash.loadAd()
        waitUntil { heard.isNotEmpty() }
        splash.showAd(container)
        waitUntil { "show" in heard }
        container.getChildAt(0).performClick()
        assertEquals(listOf("loaded", "show", "click", "close"), heard)
        assertTrue(StandInNetwork.events.contains("vlion show vl-splash"))
    }

    @Test
    fun aSplashOfEveryNetworkGoesToTheHighestPriceAndTheOthersHearTheirLoss() {
        val prices = mapOf("sigmob" to 120, "gdt" to 300, "ks" to 200, "tianxuan" to 150, "meishu" to 250, "vlion" to 100)
        prices.forEach { (network, price) -> System.setProperty("standin.$network.price", "$price") }
        val splash = SplashAd(activity, "anlao_splash_all", Events())
        splash.loadAd()
        waitUntil { heard.isNotEmpty() }
        assertEquals(listOf("loaded"), heard)
        assertEquals("gdt" to 300, splash.mAdPostion!!.loadAd.adSource!!.code to splash.mAdPostion!!.ecpm)
        assertTrue(StandInNetwork.events.toString(), StandInNetwork.events.contains("gdt win 300"))
        for (loser in prices.keys - "gdt") {
            assertTrue(loser, StandInNetwork.events.any { it.startsWith("$loser loss") })
        }
        splash.showAd(container)
        waitUntil { "show" in heard }
        assertTrue(StandInNetwork.events.contains("gdt show gdt-splash"))
    }

    @Test
    fun aJdSplashWinsThePositionAtItsPriceAndShows() {
        // the position's JD source (default 100) lost the auction above; here it outbids the others
        System.setProperty("standin.jd.price", "400")
        val splash = SplashAd(activity, "anlao_splash_all", Events())
        splash.loadAd()
        waitUntil { heard.isNotEmpty() }
        assertEquals("jd" to 400, splash.mAdPostion!!.loadAd.adSource!!.code to splash.mAdPostion!!.ecpm)
        assertTrue(StandInNetwork.events.any { it.startsWith("gdt loss") })
        splash.showAd(container)
        waitUntil { "show" in heard }
        container.getChildAt(0).performClick()
        assertEquals(listOf("loaded", "show", "click", "close"), heard)
        assertTrue(StandInNetwork.events.contains("jd show jd-splash"))
    }

    @Test
    fun interstitialShowsOverTheActivity() {
        val interstitial = InterstitialAd(activity, "anlao_interstitial", Events())
        interstitial.loadAd()
        waitUntil { heard.isNotEmpty() }
        interstitial.showAd(activity)
        waitUntil { "show" in heard }
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
        content.getChildAt(content.childCount - 1).performClick()
        assertEquals(listOf("loaded", "show", "click", "close"), heard)
    }

    @Test
    fun bannerShowsInTheContainer() {
        val banner = BannerAd(activity, "anlao_banner", Events())
        banner.loadAd()
        waitUntil { heard.isNotEmpty() }
        banner.showAd(container)
        waitUntil { "show" in heard }
        container.getChildAt(0).performClick()
        assertEquals(listOf("loaded", "show", "click"), heard)
    }

    @Test
    fun feedHandsItsViewsToTheHost() {
        // the highest bidder fails to render: the ad comes from the others
        System.setProperty("standin.kuaiyou.price", "222")
        System.setProperty("standin.kuaiyou.render", "fail")
        val events = ListEvents()
        FeedAd(activity, "anlao_feed", events).loadAd(loadCount = 1)
        waitUntil { heard.isNotEmpty() }
        container.addView(events.list.single().view)
        waitUntil { "show" in heard }
        events.list.single().view!!.performClick()
        assertEquals(listOf("loaded 1", "show", "click"), heard)
        assertEquals(100, events.list.single().ecpm)
    }

    @Test
    fun drawHandsItsVideoViewsToTheHost() {
        val events = ListEvents()
        DrawAd(activity, "anlao_draw", events).loadAd()
        waitUntil { heard.isNotEmpty() }
        container.addView(events.list.single().view)
        waitUntil { "video" in heard }
        events.list.single().view!!.performClick()
        assertEquals(listOf("loaded 1", "show", "video", "click"), heard)
    }

    @Test
    fun contentPageHandsItsFragmentAndVideoEvents() {
        var page: Fragment? = null
        LoadVideo(activity, "anlao_content", object : ContentVideoListener {
            override fun getContentPage(fragment: Fragment) { page = fragment }
            override fun getContentPageError(str: String) { heard += "error" }
            override fun onVideoPlayCompleted(videoData: VideoData) {}
            override fun onVideoPlayError(videoData: VideoData, str: String) {}
            override fun onVideoPlayPaused(videoData: VideoData) {}
            override fun onVideoPlayResume(videoData: VideoData) {}
            override fun onVideoPlayStart(videoData: VideoData) { heard += "start ${videoData.contentItem?.id}" }
        }).loadVideo()
        waitUntil { heard.isNotEmpty() }
        assertTrue(page != null)
        assertEquals(listOf("start 5001-1"), heard)
    }

    @Test
    fun noFillAndARenderFailureReachTheFailureCallback() {
        // a bidder that failed does not win: the position ends in 30004, whether it had no fill or failed to render
        for (setting in listOf("standin.vlion.price" to "nofill", "standin.vlion.render" to "fail")) {
            System.setProperty(setting.first, setting.second)
            heard.clear()
            val splash = SplashAd(activity, "anlao_splash", Events())
            splash.loadAd()
            waitUntil { heard.isNotEmpty() }
            assertEquals(setting.first, listOf("fail 30004"), heard)
            assertTrue(!splash.isReady())
            System.clearProperty(setting.first)
        }
    }
}
