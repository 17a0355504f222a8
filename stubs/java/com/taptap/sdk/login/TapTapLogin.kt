// Stand-in of the TapTap SDK's sign-in: answers at once with a new account, or, as [TapTapLogin.standInAnswer]
// says ("fail", "cancel"; -Dtaptap.signIn sets it at start), with a failure or a cancel.
package com.taptap.sdk.login

import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.kit.internal.exception.TapTapException
import java.util.UUID

class TapTapAccount(val openId: String)

object TapTapLogin {
    @Volatile
    var standInAnswer: String = System.getProperty("taptap.signIn") ?: "account"

    fun login(callback: TapTapCallback<TapTapAccount>) {
        when (standInAnswer) {
            "fail" -> callback.onFail(TapTapException("TapTap sign-in failed"))
            "cancel" -> callback.onCancel()
            else -> callback.onSuccess(TapTapAccount(openId = UUID.randomUUID().toString()))
        }
    }
}
