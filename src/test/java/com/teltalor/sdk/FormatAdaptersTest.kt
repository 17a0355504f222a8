package com.teltalor.sdk

import android.app.Activity
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import com.selvavio.core.api.InitCallback
import com.selvavio.core.bean.StarsAdError
import com.selvavio.sa.api.SAAdManager
import com.selvavio.server.StarsServer
import com.teltalor.sdk.datasource.bean.PositionData.PositionsData
import com.teltalor.sdk.datasource.bean.PostionEnum
import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener
import com.teltalor.sdk.loadAd.model.AdConfig
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.NativeAdView
import com.teltalor.sdk.loadAd.splash.AdSplashListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInNetwork
import unnamed.AdLoader
import unnamed.BaseAdController

/**
 * Each network's adapter of each format, reached through AdLoader: fill at its price, win notice,
 * show (into the container, or the item's view placed by the host) and the listener's first event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FormatAdaptersTest {
    private val splash = PostionEnum.TYPE_SPLASH.code
    private val interstitial = PostionEnum.TYPE_INTERSTITIAL.code
    private val banner = PostionEnum.TYPE_BANNER.code
    private val feed = PostionEnum.TYPE_FEED.code
    private val draw = PostionEnum.TYPE_DRAW.code

    /** Format × network joined, and whether the network hears a win notice. */
    private val joined = listOf(
        Triple(splash, "vlion", true), Triple(interstitial, "vlion", true), Triple(banner, "vlion", true),
        Triple(feed, "vlion", true), Triple(draw, "vlion", true),
        Triple(splash, "sigmob", true), Triple(interstitial, "sigmob", true),
        Triple(splash, "gdt", true), Triple(interstitial, "gdt", true), Triple(banner, "gdt", true),
        Triple(feed, "gdt", true), Triple(draw, "gdt", true),
        Triple(splash, "ks", true), Triple(interstitial, "ks", true), Triple(banner, "ks", true),
        Triple(feed, "ks", true), Triple(draw, "ks", true),
        Triple(splash, "tianxuan", true), Triple(interstitial, "tianxuan", true), Triple(banner, "tianxuan", true),
        Triple(feed, "tianxuan", true),
        // TapTap's adapters send no bidding notices
        Triple(splash, "taptap", false), Triple(interstitial, "taptap", false), Triple(banner, "taptap", false),
        Triple(splash, "milavex", true), Triple(interstitial, "milavex", true), Triple(feed, "milavex", true),
        Triple(splash, "meishu", true), Triple(interstitial, "meishu", true), Triple(banner, "meishu", true),
        Triple(feed, "meishu", true), Triple(draw, "meishu", true),
        Triple(splash, "funlink", true), Triple(interstitial, "funlink", true), Triple(banner, "funlink", true), Triple(feed, "funlink", true),
        // CSJ's adapters read no price and send no bidding notices
        Triple(splash, "csj", false), Triple(interstitial, "csj", false), Triple(draw, "csj", false),
        Triple(draw, "csj_gromore", false), Triple(feed, "csj", false), Triple(feed, "csj_gromore", false),
        Triple(banner, "csj", false),
        Triple(splash, "jutui", true), Triple(interstitial, "jutui", true), Triple(feed, "jutui", true),
        Triple(splash, "huanxiao", true), Triple(interstitial, "huanxiao", true), Triple(feed, "huanxiao", true),
        Triple(splash, "mipai", true), Triple(interstitial, "mipai", true), Triple(banner, "mipai", true), Triple(feed, "mipai", true),
        Triple(splash, "kuaiyou", true), Triple(interstitial, "kuaiyou", true), Triple(feed, "kuaiyou", true),
        Triple(splash, "beizi", true), Triple(interstitial, "beizi", true), Triple(feed, "beizi", true),
        Triple(splash, "topon", true), Triple(interstitial, "topon", true), Triple(feed, "topon", true),
        Triple(interstitial, "bd", true), Triple(splash, "bd", true), Triple(feed, "bd", true), Triple(banner, "topon", true), Triple(banner, "kuaiyou", true),
    )

    /** Adapters that set no price of their own. */
    private val unpriced = setOf(draw to "meishu", splash to "csj", interstitial to "csj", draw to "csj", draw to "csj_gromore", feed to "csj", feed to "csj_gromore", banner to "csj", feed to "jutui")

    /** Adapters that relay no show (TopOn's feed tells it at load, before a listener is set): the stand-in records it. */
    private val unheard = setOf(feed to "huanxiao", feed to "topon")

    private class Heard : AdSplashListener, AdInterstitialListener, AdBannerListener, AdFeedListener, AdDrawListener {
        val events = mutableListOf<String>()
        override fun onLoadSuccess() {}
        override fun onLoadFail(adError: AdError) {}
        override fun onLoadSuccess(list: List<NativeAdView>) {}
        override fun onShow() { events += "show" }
        override fun onClick() { events += "click" }
        override fun onAdClose() { events += "close" }
        override fun onShowFail(msg: String) { events += "fail" }
        override fun onADShow(view: View?) { events += "show" }
        override fun onClick(view: View?) { events += "click" }
        override fun onAdClose(view: View?) { events += "close" }
        override fun onShowFail(view: View?, msg: String) { events += "fail" }
        override fun onVideoStart() {}
        override fun onVideoPause() {}
        override fun onVideoResume() {}
        override fun onVideoCompleted() {}
    }

    @Test
    fun eachNetworkFillsHearsItsWinAndShows() {
        resetTosin()
        for ((format, network, notices) in joined) {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val container = FrameLayout(activity)
            activity.setContentView(container)
            System.setProperty("standin.$network.price", "250")
            var loaded: Pair<Boolean, BaseAdController?>? = null
            AdLoader(activity, AdConfig("pos", "u", "", 1, 1080, 1920, null, 0), format)
                .load("T1", PositionsData(adSource = network, thirdPositionId = "1001"), { loaded = it })
            waitUntil { loaded != null }
            val ad = loaded!!.second!!
            val what = "$network format $format"
            assertEquals(what, true to (if (format to network in unpriced) 0 else 250), loaded!!.first to ad.ecpm)
            ad.sendWinNotice(BinddingData(ad.loadAd, 250), BinddingData(null, 100))
            if (notices) assertTrue(what, StandInNetwork.events.last().startsWith("$network win"))

            val heard = Heard()
            when (format) {
                splash -> ad.setSplashListener(heard)
                interstitial -> ad.setInterstitialListener(heard)
                banner -> ad.setBannerListener(heard)
                feed -> ad.setFeedListener(heard)
                else -> ad.setDrawListener(heard)
            }
            ad.setActivity(activity)
            ad.store(container)
            assertTrue(what, ad.isReady())
            ad.show()
            ad.items.forEach { container.addView(it.view) }
            if (format to network in unheard) {
                waitUntil { StandInNetwork.events.last().startsWith("$network show") }
            } else {
                waitUntil { heard.events.isNotEmpty() }
                assertEquals(what, "show", heard.events.first())
            }
            System.clearProperty("standin.$network.price")
        }
    }

    @Test
    fun starsExpressFeedFillsAndShowsAgainstItsServer() {
        resetTosin()
        val stars = StarsServer().apply { start() }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var init = false
        SAAdManager.init(activity, "100", stars.appSecret(), object : InitCallback {
            override fun onSuccess() { init = true }
            override fun onFail(error: StarsAdError?) {}
        })
        waitUntil { init }
        var loaded: Pair<Boolean, BaseAdController?>? = null
        AdLoader(activity, AdConfig("pos", "u", "", 1, 1080, 1920, null, 0), feed)
            .load("T1", PositionsData(adSource = "stars", thirdPositionId = "9006"), { loaded = it })
        waitUntil { loaded != null }
        val ad = loaded!!.second!!
        assertEquals(true to 110, loaded!!.first to ad.ecpm)
        val heard = Heard()
        ad.setFeedListener(heard)
        val container = FrameLayout(activity)
        activity.setContentView(container)
        ad.items.forEach { container.addView(it.view) }
        waitUntil { heard.events.isNotEmpty() }
        assertEquals("show", heard.events.first())
        waitUntil { stars.requests("GET /track/show?ad=express-1").isNotEmpty() }
        stars.stop()
    }

    @Test
    fun expressAdsWhoseRendersAllFailAreNoFill() {
        resetTosin()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val cases = listOf(feed to "gdt", draw to "gdt", feed to "ks", feed to "tianxuan", feed to "milavex", feed to "meishu", feed to "jutui", draw to "csj", feed to "csj", feed to "kuaiyou", feed to "bd")
        for ((format, network) in cases) {
            System.setProperty("standin.$network.render", "fail")
            var loaded: Pair<Boolean, BaseAdController?>? = null
            AdLoader(activity, AdConfig("pos", "u", "", 2, 1080, 1920, null, 0), format)
                .load("T1", PositionsData(adSource = network, thirdPositionId = "1001"), { loaded = it })
            waitUntil { loaded != null }
            assertEquals(network, false to 0, loaded!!.first to loaded!!.second!!.items.size)
            System.clearProperty("standin.$network.render")
        }
    }

    @Test
    fun aMiPaiBannerOrFeedWhoseRenderFailsEndsItsLoad() {
        resetTosin()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        System.setProperty("standin.mipai.render", "fail")
        for (format in listOf(banner, feed)) {
            var loaded: Pair<Boolean, BaseAdController?>? = null
            AdLoader(activity, AdConfig("pos", "u", "", 1, 1080, 1920, null, 0), format)
                .load("T1", PositionsData(adSource = "mipai", thirdPositionId = "1001"), { loaded = it })
            waitUntil { loaded != null }
            assertEquals("mipai format $format", false, loaded!!.first)
        }
        System.clearProperty("standin.mipai.render")
    }
}
