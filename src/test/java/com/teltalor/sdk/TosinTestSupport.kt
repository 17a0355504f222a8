package com.teltalor.sdk

import android.os.Looper
import com.teltalor.sdk.initsdk.init.TosinSDK
import org.robolectric.Shadows.shadowOf
import standin.StandInNetwork
import unnamed.AdPreferences

/** Runs the main looper until done() holds (the SDK's work crosses IO threads and the stand-in server). */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Clears the process-wide state that the SDK's singletons keep between tests. */
fun resetTosin() {
    AdPreferences.instance = null
    TosinSDK.instance.isInitSuccess.set(false)
    StandInNetwork.events.clear()
    System.clearProperty("standin.sigmob.price")
    System.clearProperty("standin.sigmob.init")
    System.clearProperty("standin.csj.init")
}
