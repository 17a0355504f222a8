// Stand-in of the TapTap compliance module's helper that runs a block on the main thread.
package com.taptap.sdk.compliance.extensions

import android.os.Handler
import android.os.Looper

fun dispatchMain(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}
