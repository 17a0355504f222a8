package ad.monitor

import com.talnobex.appsdkdex.WMAdSdk
import com.talnobex.awaitHttpIdle
import com.talnobex.awaitUntil
import com.talnobex.common.utils.SharedPreferencesHelper
import com.talnobex.stub.WmStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The plug-in updater: check, download, CRC32 check, take the new version. */
@RunWith(RobolectricTestRunner::class)
class RewardAdWrapperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = WmStandInServer("token")
    private val downloaded get() = File(RewardAdWrapper.getPluginDir(app), StringCodec.decode("xnefwmpbe`8/:/2:/36"))
    private val installedVersion get() = SharedPreferencesHelper.getInstance(app).getPreferencesString(StringCodec.decode("nn`tq`l24"))

    @Before
    fun start() {
        SharedPreferencesHelper.instance = null
        server.start()
        server.plugin = byteArrayOf(1, 2, 3, 4)
        SharedPreferencesHelper.getInstance(app).savePreferencesString(StringCodec.decode("nn`tq`l23"), "1")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aNewerPluginIsDownloadedAndInstalled() {
        RewardAdWrapper.requestCheck(app, "app-1", WMAdSdk.SDK_VERSION)
        awaitUntil { server.hits("/plugin") == 1 }
        awaitHttpIdle()
        // the install's rename fails: the hidden file names hold '/' (README "Hidden strings")
        assertEquals("2", installedVersion)
    }

    @Test
    fun aDownloadFailingItsCrcIsRefused() {
        server.checkSum = 12345L
        RewardAdWrapper.requestCheck(app, "app-1", WMAdSdk.SDK_VERSION)
        awaitUntil { server.hits("/plugin") == 1 }
        awaitHttpIdle()
        assertFalse(downloaded.exists())
        assertEquals("", installedVersion)
    }
}
