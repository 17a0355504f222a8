package com.selvavio

import android.app.Activity
import android.os.Looper
import com.dalroza.anlao.adsdk.AdHelper
import com.selvavio.open.widget.ad.reward.RewardActivity
import com.selvavio.server.StarsServer
import com.teltalor.sdk.initsdk.init.InitListener
import com.teltalor.sdk.initsdk.init.TosinInitConfig
import com.teltalor.sdk.initsdk.init.TosinSDK
import com.teltalor.sdk.resetTosin
import com.teltalor.sdk.waitUntil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.TosinBackend

/** A Tosin reward position whose one source is Stars ("ZC"): the game's reward video end to end. */
@RunWith(RobolectricTestRunner::class)
class StarsTosinRewardTest {
    private lateinit var backend: TosinBackend
    private lateinit var stars: StarsServer
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        resetTosin()
        System.setProperty("tosin.backend.data", "stubs/java/com/selvavio/server/tosin-stars.json")
        backend = TosinBackend.start()
        stars = StarsServer().apply { start() }
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        stars.stop()
        backend.stop()
        System.clearProperty("tosin.backend.data")
    }

    @Test
    fun starsRewardVideoShowsThroughTosinAndRewardsOnce() {
        var init = ""
        TosinSDK.instance.init(activity, TosinInitConfig.Builder().appId(AdHelper.TOSIN_APP_ID).build(), object : InitListener {
            override fun onInitSuccess() { init = "ok" }
            override fun onInitFail(message: String) { init = message }
        })
        waitUntil { init.isNotEmpty() }
        assertEquals("ok", init)

        var rewards = 0
        var loading = false
        AdHelper.showRewardAd(activity, onReward = { rewards++ }, onAdLoading = { loading = true }, onAdClosed = { loading = false })
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(RewardActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        screen.pause().stop().destroy()
        waitUntil { !loading && stars.requests("GET /track/complete").isNotEmpty() }

        assertEquals(1, rewards)
        assertEquals(1, stars.requests("POST /sdk_config").size)
        assertEquals(1, stars.requests("POST /bid").size)
        waitUntil { stars.requests("GET /track/show?ad=reward-1").isNotEmpty() }
    }
}
