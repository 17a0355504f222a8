package com.talnobex

import com.talnobex.okhttp.OkHttp

/** Waits until condition holds (10 s at most). */
fun awaitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(20)
    }
}

/** Waits until the WM HTTP client has no call left (callbacks run inside their call). */
fun awaitHttpIdle() = awaitUntil {
    OkHttp.client.dispatcher.runningCallsCount() == 0 && OkHttp.client.dispatcher.queuedCallsCount() == 0
}
