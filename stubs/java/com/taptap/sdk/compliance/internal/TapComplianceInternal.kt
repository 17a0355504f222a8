// Stand-in of the TapTap compliance module's internals: the player being checked and the messages
// (result codes) sent to the game's compliance callback.
package com.taptap.sdk.compliance.internal

import com.taptap.sdk.compliance.TapComplianceCallback
import com.taptap.sdk.kit.internal.http.TapNetApi

object TapComplianceInternal {
    @get:JvmName("userIdentifier")
    @Volatile
    var userId: String = ""

    @Volatile
    internal var callback: TapComplianceCallback? = null

    fun getUserId(): String = userId

    fun notifyMessageInternal(code: Int, message: String? = null) {
        callback?.onComplianceResult(code, message)
    }
}

/** Base URL of the compliance server; TapComplianceServer.start sets it. Unset, a stand-in server is started. */
@Volatile
var complianceBaseUrl: String? = null

@get:JvmName("netApi")
val netApi = TapNetApi { complianceBaseUrl ?: TapComplianceServer.start().baseUrl }

fun getNetApi(): TapNetApi = netApi
