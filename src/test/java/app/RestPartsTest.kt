package app

import android.content.Intent
import android.os.Looper
import app.filecache.ApkInstaller
import app.filecache.VideoLoader
import callback.DownloadCallback
import com.seldenix.ssp.ad.core.internal.AppLifecycleManager
import com.seldenix.ssp.ad.core.internal.SDKManager
import com.seldenix.ssp.ad.core.log.SDKLogStage
import ads.data.InitConfigInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import report.AdErrorInfo
import report.ErrorReporter
import standin.YtServer
import java.io.File
import java.time.Duration
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class RestPartsTest {
    private lateinit var server: YtServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = YtServer.start()
        AppLifecycleManager.getInstance().setContext(app)
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun downloadedApkIsInstalledThroughTheFileProvider() {
        ApkInstaller.instance = null
        val url = "http://127.0.0.1/app/game.apk"
        ApkInstaller.getDownloadFile(url).writeText("apk")
        assertTrue(ApkInstaller.isDownloaded(url))

        ApkInstaller.getInstance().installDownloaded(url)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("com.dalroza.anlao.NMSSPFileProvider", intent.data!!.authority)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun initStagesReportedAreSampledAndUploaded() {
        SDKManager.getInstance().initConfig = InitConfigInfo().apply { exStatus = 1; exRate = 100 }

        ErrorReporter.getInstance().report(AdErrorInfo(SDKLogStage.YTAdSDKInitRequestConfigStage, null, null, null, null))
        ErrorReporter.getInstance().report(AdErrorInfo(SDKLogStage.YTAdSDKInitRequestConfigSuccessStage, null, null, null, null))

        waitFor("the APM upload") { server.requests.any { it.startsWith("/delivery/report/apm ") } }
        val report = server.requests.first { it.startsWith("/delivery/report/apm ") }
        assertTrue(report, report.contains("\"uuid\":\"SDK_INIT\""))
        assertTrue(report, report.contains("YTAdSDKInitRequestConfigStage") && report.contains("YTAdSDKInitRequestConfigSuccessStage"))
    }

    @Test
    fun twoRequestsForOneVideoShareOneDownload() {
        val url = server.baseUrl + "/video/clip.mp4"
        val files = Collections.synchronizedList(mutableListOf<Any>())
        val callback = object : DownloadCallback<Any> {
            override fun onSuccess(result: Any) { files.add(result) }
            override fun onFailure(code: Int, message: String?) = throw AssertionError(message)
        }

        VideoLoader.getInstance().loadVideo(url, callback)
        VideoLoader.getInstance().loadVideo(url, callback)

        waitFor("both videos") { files.size == 2 }
        assertEquals(1, server.requests.count { it.startsWith("/video/clip.mp4") })
        assertEquals(files[0], files[1])
        assertEquals("{}", (files[0] as File).readText())
    }
}
