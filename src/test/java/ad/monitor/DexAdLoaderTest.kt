package ad.monitor

import android.app.Activity
import com.talnobex.appsdkdex.SdkStatus
import com.talnobex.appsdkdex.WMAdSdk
import com.talnobex.appsdkdex.WMDexAdHelper
import com.talnobex.awaitHttpIdle
import com.talnobex.awaitUntil
import com.talnobex.common.IAdLoader
import com.talnobex.common.utils.SharedPreferencesHelper
import com.talnobex.stub.WmStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The plug-in load: under Robolectric no plug-in dex can run, so each load ends in onFailed. */
@RunWith(RobolectricTestRunner::class)
class DexAdLoaderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = WmStandInServer("token")
    private val failures = LinkedBlockingQueue<String>()
    private val callback = object : DexAdLoader.LoadCallback {
        override fun onLoaded(adLoader: IAdLoader) {}

        override fun onFailed(errorInfo: String) {
            failures.add(errorInfo)
        }
    }

    @Before
    fun start() {
        SharedPreferencesHelper.instance = null
        server.start()
    }

    @After
    fun stop() {
        awaitHttpIdle()
        server.stop()
    }

    @Test
    fun withoutAPluginFileTheLoadFailsAndIsReported() {
        WMAdSdk.init(app, "app-1", "token", null)
        DexAdLoader.load(app, "app-1", callback)

        assertTrue(failures.poll(10, TimeUnit.SECONDS) != null)
        awaitUntil { server.reports.any { it.contains("\"code\":200022") } }
    }

    @Test
    fun beforeTheSdkInitTheLoadFails() {
        WMAdSdk.sdkStatus = SdkStatus.UNINITIALIZED
        DexAdLoader.load(app, "app-1", callback)

        assertTrue(failures.poll(10, TimeUnit.SECONDS) != null)
    }

    @Test
    fun theSdkTracksTheForegroundActivity() {
        WMAdSdk.init(app, "app-1", "token", null)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertTrue(ActivityLifecycleTracker.isForeground())
        assertEquals(activity, WMDexAdHelper.currentActivity.get())
    }
}
