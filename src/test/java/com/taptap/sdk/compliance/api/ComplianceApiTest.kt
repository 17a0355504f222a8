package com.taptap.sdk.compliance.api

import android.os.Looper
import com.taptap.sdk.compliance.TapComplianceCallback
import com.taptap.sdk.compliance.bean.CheckPaymentResult
import com.taptap.sdk.compliance.bean.RealNameConfig
import com.taptap.sdk.compliance.bean.UserAntiConfig
import com.taptap.sdk.compliance.internal.TapComplianceInternal
import com.taptap.sdk.compliance.internal.TapComplianceServer
import com.taptap.sdk.compliance.internal.TapComplianceServer.Mode
import com.taptap.sdk.compliance.internal.TapComplianceSettings
import com.taptap.sdk.compliance.internal.complianceBaseUrl
import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.kit.internal.exception.TapTapException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComplianceApiTest {
    private val server = TapComplianceServer.start()
    private val results = mutableListOf<Any?>()

    private fun <T> callback() = object : TapTapCallback<T> {
        override fun onSuccess(result: T) { results += result }
        override fun onFail(exception: TapTapException) { results += exception }
    }

    /** Runs [call], then the callbacks it posted to the main thread. */
    private fun run(call: suspend () -> Unit) {
        runBlocking { call() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aServerOrNoHostErrorFallsBackToTheCachedConfigs() {
        TapComplianceSettings.cacheRealNameConfig(RealNameConfig(realNameRequired = false))
        TapComplianceSettings.cacheUserAntiConfig(UserAntiConfig(ageLimit = 8))
        server.mode = Mode.SERVER_ERROR
        run { ConfigApi.fetchRealNameConfig(callback()) }
        server.mode = Mode.NO_HOST
        run { ConfigApi.fetchUserAntiConfig(callback()) }
        assertEquals(listOf(RealNameConfig(false), UserAntiConfig(8)), results)
    }

    @Test
    fun anotherErrorFailsEvenWithACachedConfig() {
        TapComplianceSettings.cacheRealNameConfig(RealNameConfig(realNameRequired = false))
        complianceBaseUrl = server.baseUrl + "/missing"
        run { ConfigApi.fetchRealNameConfig(callback()) }
        assertTrue(results.single() is TapTapException)
    }

    @Test
    fun anExpiredTokenNotifies9001InsteadOfTheCallback() {
        val codes = mutableListOf<Int>()
        TapComplianceInternal.callback = TapComplianceCallback { code, _ -> codes += code }
        server.mode = Mode.TOKEN_EXPIRED
        run { ConfigApi.fetchUserAntiConfig(callback()) }
        assertEquals(listOf(9001), codes)
        assertTrue(results.isEmpty())
    }

    @Test
    fun aPaymentIsCheckedThenSubmitted() {
        TapComplianceInternal.userId = "player-1"
        run {
            PaymentApi.checkPayment(600, callback())
            PaymentApi.submitPayment(600, callback())
        }
        assertEquals(CheckPaymentResult(status = true), results.first())
        assertEquals(
            listOf(
                "GET /anti-addiction/v1/payable?amount=600&user_identifier=player-1",
                """POST /anti-addiction/v1/payment-submit? {"amount":600,"user_identifier":"player-1"}""",
            ),
            server.requests,
        )
    }
}
