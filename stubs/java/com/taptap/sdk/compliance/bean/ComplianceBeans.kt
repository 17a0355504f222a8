// Stand-in of the TapTap compliance module's answer beans: the real-name config, the player's
// anti-addiction config and the result of a payment check.
package com.taptap.sdk.compliance.bean

import kotlinx.serialization.Serializable

@Serializable
data class RealNameConfig(val realNameRequired: Boolean)

/** [ageLimit]: the age bracket of the player (18 = an adult). */
@Serializable
data class UserAntiConfig(val ageLimit: Int)

/** [status]: whether the player may pay the amount asked. */
@Serializable
data class CheckPaymentResult(val status: Boolean)
