package com.bririvan.sdk

import android.app.Activity
import android.os.Looper
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bririvan.server.DMServer
import com.bririvan.sdk.common.config.DMConfig
import com.bririvan.sdk.common.config.PermissionConfig
import com.bririvan.sdk.platform.DMAdSdk
import com.bririvan.sdk.platform.interfaces.DMInitListener
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.datasource.bean.PostionEnum
import com.teltalor.sdk.initsdk.init.InitListener
import com.teltalor.sdk.initsdk.init.TosinInitConfig
import com.teltalor.sdk.initsdk.init.TosinSDK
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.NativeAdView
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener
import com.teltalor.sdk.loadAd.splash.AdSplashListener
import com.teltalor.sdk.resetTosin
import com.teltalor.sdk.waitUntil
import com.zy.advsdk.ads.ZYAd
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInNetwork
import standin.TosinBackend
import unnamed.AdLoader
import unnamed.BaseAdController

/** The DM SDK through Tosin's DM adapters, DMAdSdk and ChannelImpl to the ZY stand-in, against the DM server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DMAdSdkTest {
    private lateinit var server: DMServer
    private lateinit var activity: Activity
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        resetTosin()
        System.clearProperty("standin.zy.price")
        server = DMServer.start()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    private fun initDm(appId: String): String {
        var result = ""
        DMAdSdk.getInstance().init(activity, DMConfig(appId, PermissionConfig(false, false, true, "", true)), object : DMInitListener {
            override fun onSuccess() { result = "ok" }
            override fun onFailed(code: Int, message: String) { result = "$code $message" }
        })
        waitUntil { result.isNotEmpty() }
        return result
    }

    private fun load(type: PostionEnum, zone: String): kotlin.Pair<Boolean, BaseAdController?> {
        assertEquals("ok", initDm("dm-app-1"))
        var result: Pair<Boolean, BaseAdController?>? = null
        AdLoader(activity, null, type.code).load("T1", PositionData.PositionsData(adSource = "dm", thirdAppId = "dm-app-1", thirdPositionId = zone)) { result = it }
        waitUntil { result != null }
        return result!!.let { it.first to it.second }
    }

    private fun tap(root: View, text: String) {
        fun find(view: View): View? = if (view is TextView && view.text == text) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        find(root)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val content: ViewGroup get() = activity.findViewById<ViewGroup>(android.R.id.content)!!

    @Test
    fun tosinInitStartsDmWithTheServersUnionConfiguration() {
        val backend = TosinBackend.start()
        try {
            var result = ""
            TosinSDK.instance.init(activity, TosinInitConfig.Builder().appId(20260002L).build(), object : InitListener {
                override fun onInitSuccess() { result = "ok" }
                override fun onInitFail(message: String) { result = message }
            })
            waitUntil { result.isNotEmpty() && TosinSDK.instance.initList.any { it.isInitSuccess == true } }
            assertEquals("ok", result)
            assertEquals("dm-app-1", server.log.single().substringBefore(' '))
            assertTrue(server.log.single().endsWith(" " + activity.packageName))
            assertTrue(StandInNetwork.events.contains("zy init zy-app-1"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun initFailsForAnAppTheServerDoesNotKnow() {
        assertEquals("10001 联盟配置获取失败: 1", initDm("dm-app-unknown"))
    }

    @Test
    fun splashPositionShowsInTheContainerAndReportsClickAndClose() {
        val (ok, ad) = load(PostionEnum.TYPE_SPLASH, "dm-splash")
        assertTrue(ok)
        ad!!.setSplashListener(object : AdSplashListener {
            override fun onLoadSuccess() {}
            override fun onLoadFail(adError: AdError) {}
            override fun onShow() { events += "show" }
            override fun onClick() { events += "click" }
            override fun onAdClose() { events += "close" }
            override fun onShowFail(msg: String) { events += "fail" }
        })
        val container = FrameLayout(activity).also { content.addView(it) }
        ad.store(container)
        assertTrue(ad.isReady())
        assertEquals(100, ad.ecpm)
        ad.show()
        tap(container, "广告")
        tap(container, "关闭")
        assertEquals(listOf("show", "click", "close"), events)
        assertTrue(StandInNetwork.events.contains("zy show zy-splash"))
    }

    @Test
    fun feedPositionGivesItsViewAndTheCloseMarkClosesIt() {
        val (ok, ad) = load(PostionEnum.TYPE_FEED, "dm-feed")
        assertTrue(ok)
        val view = ad!!.items.single().view!!
        ad.setFeedListener(object : AdFeedListener {
            override fun onLoadSuccess(list: List<NativeAdView>) {}
            override fun onLoadFail(adError: AdError) {}
            override fun onADShow(view: View?) { events += "show" }
            override fun onClick(view: View?) { events += "click" }
            override fun onAdClose(view: View?) { events += "close" }
            override fun onShowFail(view: View?, msg: String) { events += "fail" }
        })
        content.addView(view)
        tap(view, "广告")
        tap(view, "关闭")
        assertEquals(listOf("show", "click", "close"), events)
    }

    @Test
    fun interstitialPositionLoadsOnceRenderedAndShowsOverTheActivity() {
        val (ok, ad) = load(PostionEnum.TYPE_INTERSTITIAL, "dm-interstitial")
        assertTrue(ok && ad!!.isReady())
        ad!!.setInterstitialListener(object : AdInterstitialListener {
            override fun onLoadSuccess() {}
            override fun onLoadFail(adError: AdError) {}
            override fun onShow() { events += "show" }
            override fun onClick() { events += "click" }
            override fun onAdClose() { events += "close" }
            override fun onShowFail(msg: String) { events += "fail" }
        })
        ad.setActivity(activity)
        ad.show()
        tap(content, "关闭")
        assertEquals(listOf("show", "close"), events)
        assertEquals(0, content.childCount)
    }

    @Test
    fun rewardPositionGrantsTheRewardWhenTheVideoEnds() {
        val (ok, ad) = load(PostionEnum.TYPE_REWARD_VIDEO, "dm-reward")
        assertTrue(ok)
        ad!!.setRewardVideoListener(object : AdRewardVideoListener {
            override fun onLoadSuccess() {}
            override fun onLoadFail(adError: AdError) {}
            override fun onShow() { events += "show" }
            override fun onClick() { events += "click" }
            override fun onAdClose() { events += "close" }
            override fun onShowFail(msg: String) { events += "fail" }
            override fun onRewardVerify() { events += "reward" }
            override fun onVideoComplete() { events += "complete" }
        })
        ad.setActivity(activity)
        ad.show()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ZYAd.VIDEO_MILLIS))
        tap(content, "关闭")
        assertEquals(listOf("show", "complete", "reward", "close"), events)
    }

    @Test
    fun noFillAndAnUnknownZoneFailTheLoad() {
        System.setProperty("standin.zy.price", "nofill")
        val (noFill, noFillAd) = load(PostionEnum.TYPE_SPLASH, "dm-splash")
        assertTrue(!noFill && noFillAd!!.error!!.errorMsg!!.contains("no fill"))
        System.clearProperty("standin.zy.price")
        val (unknown, unknownAd) = load(PostionEnum.TYPE_INTERSTITIAL, "dm-nowhere")
        assertTrue(!unknown && unknownAd!!.error!!.errorMsg == "广告位错误或获取失败,无法请求广告")
        assertEquals(1, StandInNetwork.events.count { it.startsWith("zy load") })
    }
}
