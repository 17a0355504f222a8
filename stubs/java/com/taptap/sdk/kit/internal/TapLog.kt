// Stand-in of the TapTap SDK's log helper (kit): writes to the Android log.
package com.taptap.sdk.kit.internal

import android.util.Log

fun logInfo(message: String) {
    Log.i("TapSDK", message)
}
