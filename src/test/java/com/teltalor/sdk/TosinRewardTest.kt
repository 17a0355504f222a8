package com.teltalor.sdk

import android.app.Activity
import com.dalroza.anlao.adsdk.AdHelper
import com.teltalor.sdk.datasource.bean.RewardCallbackBody
import com.teltalor.sdk.initsdk.init.InitListener
import com.teltalor.sdk.initsdk.init.TosinInitConfig
import com.teltalor.sdk.initsdk.init.TosinSDK
import kotlinx.coroutines.runBlocking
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

    @Test
    fun initFetchesTheAppConfigAndStartsItsNetworks() {
        var result = ""
        TosinSDK.instance.init(activity, TosinInitConfig.Builder().appId(AdHelper.TOSIN_APP_ID).build(), object : InitListener {
            override fun onInitSuccess() { result = "ok" }
            override fun onInitFail(message: String) { result = message }
        })
        waitUntil { result.isNotEmpty() && backend.requests.any { it.contains("addInitDeviceData") } }
        assertEquals("ok", result)
        assertTrue(TosinSDK.instance.initList.single { it.sdkSource?.code == "sigmob" }.isInitSuccess == true)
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
