package com.talnobex

import ad.monitor.RewardAdWrapper
import ad.monitor.StringDecoder
import com.talnobex.appsdkdex.WMAdSdk
import com.talnobex.appsdkdex.utils.HttpNetUtils
import com.talnobex.common.utils.ConstantInfo
import com.talnobex.common.utils.SharedPreferencesHelper
import com.talnobex.stub.WmStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WMAdSdkTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = WmStandInServer("token-1")
    private val results = LinkedBlockingQueue<String>()
    private val listener = object : HttpNetUtils.ICommonListener {
        override fun onSuccess() {
            results.add("ok")
        }

        override fun onFailed(msg: String) {
            results.add(msg)
        }
    }

    @Before
    fun start() {
        SharedPreferencesHelper.instance = null
        server.start()
    }

    @After
    fun stop() {
        awaitHttpIdle()
        server.stop()
    }

    @Test
    fun initFetchesTheAppConfigAndSavesTheBlacklist() {
        server.blacklist += listOf("101", "102")
        WMAdSdk.init(app, "app-1", "token-1", listener)

        assertEquals("ok", results.poll(10, TimeUnit.SECONDS))
        awaitHttpIdle()
        assertEquals(server.baseUrl, ConstantInfo.getRealNameUrl())
        assertEquals(listOf("101", "102"), ConstantInfo.Config.filterMaterialIdList)
        var saved: String? = null
        RewardAdWrapper.readFile(app, RewardAdWrapper.DECODED_STRING, object : RewardAdWrapper.ReadCallback {
            override fun onSuccess(result: String) {
                saved = result
            }

            override fun onFailed(failedCause: String) {}
        })
        assertEquals(listOf("101", "102"), saved!!.split(StringDecoder.decode("-")))
    }

    @Test
    fun aRefusedConfigFails() {
        WMAdSdk.init(app, "", "token-1", listener)

        assertTrue(results.poll(10, TimeUnit.SECONDS)!!.endsWith("1-no app key"))
    }
}
