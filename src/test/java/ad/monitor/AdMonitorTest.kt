package ad.monitor

import com.talnobex.awaitUntil
import com.talnobex.stub.WmStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdMonitorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = WmStandInServer("token")
    private val events = LinkedBlockingQueue<String>()

    @Before
    fun start() {
        server.start()
        restartMonitor()
        MonitorEventSource.listener = object : MonitorListener {
            override fun onEvent(event: AdMonitorEvent) {
                events.add(event.name + " " + (event.model as? MonitorUrlModel)?.url?.substringAfterLast('/'))
            }
        }
    }

    @After
    fun stop() = server.stop()

    /** MonitorManager lives as long as the process: a new process starts it with empty memory. */
    private fun restartMonitor() {
        for (name in listOf("retryQueue", "successHashes")) {
            (MonitorManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        }
        for (name in listOf("successMap", "inFlight")) {
            (MonitorManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        }
        MonitorManager::class.java.getDeclaredField("lastSyncSize").apply { isAccessible = true }.set(null, 0)
        MonitorManager::class.java.getDeclaredField("initialized").apply { isAccessible = true }.set(null, false)
        AdMonitor.getInstance().init(app, AdMonitorConfig(mapOf("maxRetryTimes" to "2")))
    }

    private fun url(name: String) = server.baseUrl + "ping/" + name

    private fun await(event: String) {
        while (true) {
            if (events.poll(10, TimeUnit.SECONDS)!! == event) return
        }
    }

    @Test
    fun anExposureIsSentOncePerUrlAndAClickEachTime() {
        AdMonitor.getInstance().commitExpose(listOf(url("a")), AdMonitorParams())
        await("success a")
        AdMonitor.getInstance().commitExpose(listOf(url("a")), AdMonitorParams())
        await("duplicate a")
        AdMonitor.getInstance().commitClick(listOf(url("b")), null)
        AdMonitor.getInstance().commitClick(listOf(url("b")), null)
        awaitUntil { server.hits("/ping/b") == 2 }
        assertEquals(1, server.hits("/ping/a"))
    }

    @Test
    fun aFailingPingIsRetriedToItsLimitThenDropped() {
        server.failing += "bad"
        AdMonitor.getInstance().commitExpose(listOf(url("bad")), null)
        await("failure bad")
        // queued retries move on each success
        repeat(2) {
            AdMonitor.getInstance().commitClick(listOf(url("ok")), null)
            await("failure bad")
        }
        AdMonitor.getInstance().commitClick(listOf(url("ok")), null)
        await("success ok")
        Thread.sleep(300)
        assertEquals(3, server.hits("/ping/bad"))
    }

    @Test
    fun failedPingsAreCachedOfflineAndResentAfterARestart() {
        val names = (1..5).map { "off$it" }
        server.failing += names
        AdMonitor.getInstance().commitExpose(names.map(::url), null)
        awaitUntil { ModelJsonCodec.decodeModels(FileUtil.readFromFile("tanx_monitor_retry_cache"))?.size == 5 }

        restartMonitor()
        // the cache loads on the io executor; the queue moves on only at a success after that
        awaitUntil { (MonitorManager::class.java.getDeclaredField("retryQueue").apply { isAccessible = true }.get(null) as Collection<*>).size == 5 }
        server.failing.clear()
        AdMonitor.getInstance().commitClick(listOf(url("ok")), null)
        awaitUntil { names.all { server.hits("/ping/$it") == 2 } }
    }
}
