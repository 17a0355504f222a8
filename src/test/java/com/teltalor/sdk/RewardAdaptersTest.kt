package com.teltalor.sdk

import android.app.Activity
import android.util.Pair
import com.teltalor.sdk.datasource.bean.PositionData.PositionsData
import com.teltalor.sdk.loadAd.model.AdConfig
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInNetwork
import unnamed.AdLoader
import unnamed.BaseAdController

/** Each network's reward adapter, reached through AdLoader: fill at its price, show, reward, close, win notice. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RewardAdaptersTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        resetTosin()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun eachNetworkFillsShowsRewardsAndHearsItsWin() {
        // the CSJ adapter reads no price and, like the TapTap one, sends no bidding notices
        val silent = setOf("taptap", "csj")
        for (network in listOf("sigmob", "taptap", "gdt", "ks", "csj", "bd", "topon", "beizi", "tianxuan", "vlion", "meishu", "milavex", "funlink", "huanxiao", "jutui", "kuaiyou", "mipai")) {
            System.setProperty("standin.$network.price", "250")
            var loaded: Pair<Boolean, BaseAdController?>? = null
            AdLoader(activity, AdConfig("reward", "u", "", 1, null, null, null, 0), 3)
                .load("T1", PositionsData(adSource = network, thirdPositionId = "1001"), { loaded = it })
            waitUntil { loaded != null }
            val ad = loaded!!.second!!
            assertEquals("$network fill", true to (if (network == "csj") 0 else 250), loaded!!.first to ad.ecpm)
            ad.sendWinNotice(BinddingData(ad.loadAd, 250), BinddingData(null, 100))
            if (network !in silent) assertTrue(network, StandInNetwork.events.last().startsWith("$network win"))

            val heard = mutableListOf<String>()
            ad.setRewardVideoListener(object : AdRewardVideoListener {
                override fun onLoadSuccess() {}
                override fun onLoadFail(adError: AdError) {}
                override fun onShow() { heard += "show" }
                override fun onClick() {}
                override fun onAdClose() { heard += "close" }
                override fun onShowFail(msg: String) { heard += "fail" }
                override fun onRewardVerify() { heard += "reward" }
                override fun onVideoComplete() {}
            })
            ad.setActivity(activity)
            ad.show()
            waitUntil { "close" in heard }
            // the Kuaiyou adapter reports no show
            assertEquals(network, listOf("reward", "close"), heard.filter { it != "show" })
        }
    }
}
