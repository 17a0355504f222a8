package com.zenvero.advista

import android.app.Activity
import android.os.Looper
import com.dalroza.anlao.adsdk.AdHelper
import com.teltalor.sdk.initsdk.init.InitListener
import com.teltalor.sdk.initsdk.init.TosinInitConfig
import com.teltalor.sdk.initsdk.init.TosinSDK
import com.teltalor.sdk.resetTosin
import com.teltalor.sdk.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AdvistaServer
import standin.TosinBackend
import java.time.Duration

/** The game's reward position with an Advista source, from Tosin's init to the reward. */
@RunWith(RobolectricTestRunner::class)
class AdvistaTosinRewardTest {
    private lateinit var backend: TosinBackend
    private lateinit var server: AdvistaServer

    @Before
    fun setUp() {
        resetTosin()
        AdvistaTestSupport.resetSdk()
        System.setProperty("tosin.backend.data", "src/test/resources/advista-tosin-backend.json")
        backend = TosinBackend.start()
        server = AdvistaServer.start()
        server.rewardVerifyType = 1
    }

    @After
    fun tearDown() {
        System.clearProperty("tosin.backend.data")
        backend.stop()
        server.stop()
    }

    @Test
    fun advistaRewardReachesTheGameOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var initResult = ""
        TosinSDK.instance.init(activity, TosinInitConfig.Builder().appId(AdHelper.TOSIN_APP_ID).build(), object : InitListener {
            override fun onInitSuccess() { initResult = "ok" }
            override fun onInitFail(message: String) { initResult = message }
        })
        waitUntil { initResult.isNotEmpty() }
        assertEquals("ok", initResult)
        var rewards = 0
        AdHelper.showRewardAd(activity, onReward = { rewards++ }, onAdLoading = {}, onAdClosed = {})
        waitUntil { server.log.any { it.startsWith("bid") } && activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.childCount > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        waitUntil { rewards == 1 && backend.rewards.isNotEmpty() }
        assertEquals(listOf("init", "bid", "verify"), server.log.map { it.substringBefore(' ') }.filter { it != "report" })
    }
}
