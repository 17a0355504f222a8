package com.teltalor.sdk

import android.app.Activity
import android.os.Looper
import com.dalroza.anlao.adsdk.AdHelper
import com.teltalor.sdk.datasource.bean.RewardCallbackBody
import com.teltalor.sdk.initsdk.init.InitListener
import com.teltalor.sdk.initsdk.init.TosinInitConfig
import com.teltalor.sdk.initsdk.init.TosinSDK
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import unnamed.AdPreferences
import unnamed.AdRepository
import unnamed.LoadFailure
import unnamed.Sha256Util
import unnamed.SuccessResult

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TosinRewardTest {
    private lateinit var backend: TosinBackend
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        resetTosin()
        backend = TosinBackend.start()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Tosin's init as MainActivity starts it, for the app config of appId: "ok" or the failure; the
     * app's clock moves on by tickMs at each look.
     */
    private fun initTosin(appId: Long, tickMs: Long = 0): String {
        var result = ""
        TosinSDK.instance.init(activity, TosinInitConfig.Builder().appId(appId).build(), object : InitListener {
            override fun onInitSuccess() { result = "ok" }
            override fun onInitFail(message: String) { result = message }
        })
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(tickMs)); result.isNotEmpty() }
        return result
    }

    private fun initResult(code: String) = TosinSDK.instance.initList.single { it.sdkSource?.code == code }

    @Test
    fun initFetchesTheAppConfigAndStartsItsNetworks() {
        assertEquals("ok", initTosin(AdHelper.TOSIN_APP_ID))
        waitUntil { backend.requests.any { it.contains("addInitDeviceData") } }
        assertTrue(initResult("sigmob").isInitSuccess == true)
        assertTrue(StandInNetwork.events.contains("sigmob init sigmob-app-1"))
    }

    @Test
    fun aCorruptCachedAppConfigIsFetchedAfresh() {
        AdPreferences.getInstance(activity).putString("init_data", "not the config")
            .putLong("cace_expire_${AdHelper.TOSIN_APP_ID}", System.currentTimeMillis()).apply()
        assertEquals("ok", initTosin(AdHelper.TOSIN_APP_ID))
    }

    @Test
    fun aNetworkWhoseSdkInitFailsIsReportedSoAndInitFails() {
        System.setProperty("standin.sigmob.init", "fail")
        assertEquals("SDK初始化失败", initTosin(AdHelper.TOSIN_APP_ID, tickMs = 100))
        assertEquals(false, initResult("sigmob").isInitSuccess)
        assertEquals("init refused", initResult("sigmob").adError?.errorMsg)
    }

    @Test
    fun fanWeiAndJmStartThroughTheirSdks() {
        assertEquals("ok", initTosin(20260003L))
        waitUntil { TosinSDK.instance.initList.all { it.isInitSuccess == true } }
        assertTrue(StandInNetwork.events.containsAll(listOf("fanwei init fanwei-app-1", "jm init jm-app-1")))
    }

    @Test
    fun csjInitialisesFirstAndTheOthersOnlyAfterItsSuccess() {
        assertEquals("ok", initTosin(20260004L))
        waitUntil { StandInNetwork.events.contains("sigmob init sigmob-app-1") }
        assertEquals(listOf("csj init csj-app-1", "sigmob init sigmob-app-1"), StandInNetwork.events.toList())

        resetTosin()
        System.setProperty("standin.csj.init", "fail")
        assertEquals("初始化失败", initTosin(20260004L))
        assertEquals(listOf("csj init csj-app-1"), StandInNetwork.events.toList())
    }

    @Test
    fun rewardReachesTheGameOnceAndIsReportedSigned() {
        System.setProperty("standin.sigmob.price", "300")
        var rewards = 0
        var loading = false
        AdHelper.showRewardAd(activity, onReward = { rewards++ }, onAdLoading = { loading = true }, onAdClosed = { loading = false })
        assertTrue(loading)
        waitUntil { !loading && backend.rewards.isNotEmpty() }
        assertEquals(1, rewards)
        assertEquals(listOf("ok anlao_reward"), backend.rewards)
        assertTrue(backend.requests.any { it.contains("/position/config/get") })
        assertTrue(StandInNetwork.events.contains("sigmob show sm-reward-bid"))
    }

    @Test
    fun noFillClosesWithoutReward() {
        System.setProperty("standin.sigmob.price", "nofill")
        var rewards = 0
        var loading = false
        AdHelper.showRewardAd(activity, onReward = { rewards++ }, onAdLoading = { loading = true }, onAdClosed = { loading = false })
        waitUntil { !loading }
        assertEquals(0, rewards)
        assertTrue(StandInNetwork.events.none { it.contains("show") })
    }

    @Test
    fun unreachableBackendClosesWithoutReward() {
        backend.stop()
        var rewards = 0
        var loading = false
        AdHelper.showRewardAd(activity, onReward = { rewards++ }, onAdLoading = { loading = true }, onAdClosed = { loading = false })
        waitUntil { !loading }
        assertEquals(0, rewards)
    }

    @Test
    fun rewardCallbackNeedsTheRightSignature() = runBlocking {
        fun body(sign: String) = RewardCallbackBody("dev", "anlao_reward", "sigmob", "sm-1", "u", "T1", "", sign)
        val good = Sha256Util.sha256("anlao_reward" + "sigmob" + "sm-1" + "u" + "T1" + "dev" + "anlao-reward-secret")
        assertTrue(AdRepository.getInstance().reportRewardCallback(body(good), "v1") is SuccessResult)
        assertTrue(AdRepository.getInstance().reportRewardCallback(body(good.reversed()), "v1") is LoadFailure)
        assertEquals(listOf("ok anlao_reward", "bad-sign anlao_reward"), backend.rewards)
    }
}
