/*
 * Holds a serializable id; updatedAt is never encoded, so decoding sets it to the current time.
 */
package com.taptap.sdk.gid.data.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Gid(
    val id: String,
    @Transient val updatedAt: Long = System.currentTimeMillis()
)
