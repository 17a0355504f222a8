// Stand-in of the TapTap SDK's compliance (anti-addiction) entry: the start after sign-in fetches the
// real-name and the player's anti-addiction configs (ConfigApi) and reports a result code to the game's
// callback; the payment check and submit go through PaymentApi. While a start runs, an Espresso idling
// resource is busy, so that a test host (Robolectric, Compose tests) waits for its answer.
package com.taptap.sdk.compliance

import androidx.test.espresso.IdlingRegistry
import androidx.test.espresso.idling.CountingIdlingResource
import com.taptap.sdk.compliance.api.ConfigApi
import com.taptap.sdk.compliance.api.PaymentApi
import com.taptap.sdk.compliance.bean.CheckPaymentResult
import com.taptap.sdk.compliance.bean.RealNameConfig
import com.taptap.sdk.compliance.bean.UserAntiConfig
import com.taptap.sdk.compliance.internal.TapComplianceInternal
import com.taptap.sdk.compliance.model.UserModel
import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.kit.internal.exception.TapTapException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import java.util.UUID

/** Receives the compliance module's result codes ([TapTapCompliance.LOGIN_SUCCESS], 9001 token expired, ...). */
fun interface TapComplianceCallback {
    fun onComplianceResult(code: Int, message: String?)
}

object TapTapCompliance {
    const val LOGIN_SUCCESS = 500
    const val START_FAILED = -1

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val starting = CountingIdlingResource("TapTapCompliance.startup")

    init {
        IdlingRegistry.getInstance().register(starting)
    }

    /** Checks the player [userId]; the result code reaches [callback] on the main thread. */
    fun startup(userId: String, callback: TapComplianceCallback) {
        starting.increment()
        var answered = false
        TapComplianceInternal.callback = TapComplianceCallback { code, message ->
            if (!answered) starting.decrement()
            answered = true
            callback.onComplianceResult(code, message)
        }
        TapComplianceInternal.userId = userId
        UserModel.setCurrentUser(UserModel(userId, accessToken = UUID.randomUUID().toString()))
        scope.launch {
            ConfigApi.fetchRealNameConfig(object : TapTapCallback<RealNameConfig> {
                override fun onSuccess(result: RealNameConfig) {
                    scope.launch { ConfigApi.fetchUserAntiConfig(userAntiConfigCallback) }
                }

                override fun onFail(exception: TapTapException) {
                    TapComplianceInternal.notifyMessageInternal(START_FAILED, exception.message)
                }
            })
        }
    }

    private val userAntiConfigCallback = object : TapTapCallback<UserAntiConfig> {
        override fun onSuccess(result: UserAntiConfig) {
            TapComplianceInternal.notifyMessageInternal(LOGIN_SUCCESS)
        }

        override fun onFail(exception: TapTapException) {
            TapComplianceInternal.notifyMessageInternal(START_FAILED, exception.message)
        }
    }

    fun checkPaymentLimit(amount: Int, callback: TapTapCallback<CheckPaymentResult>) {
        scope.launch { PaymentApi.checkPayment(amount, callback) }
    }

    fun submitPayment(amount: Int, callback: TapTapCallback<JsonElement>) {
        scope.launch { PaymentApi.submitPayment(amount, callback) }
    }
}
