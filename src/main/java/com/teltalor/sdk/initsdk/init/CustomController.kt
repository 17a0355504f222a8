package com.teltalor.sdk.initsdk.init

/**
 * Lets the app forbid reading device ids and hand its own values instead.
 */
open class CustomController {
    open fun canUseAndroidId(): Boolean = true
    open val androidId: String? get() = null
    open fun canUsePhoneState(): Boolean = true
    open val imei: String? get() = null
    open fun canUseOaid(): Boolean = true
    open val oaId: String? get() = null
}
