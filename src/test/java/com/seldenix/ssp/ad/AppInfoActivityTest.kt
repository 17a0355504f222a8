package com.seldenix.ssp.ad

import android.app.Activity
import app.filecache.ApkInstaller
import app.filecache.DownloadFileManager
import androidx.core.content.FileProvider
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.seldenix.ssp.ad.api.SAAllianceAdInitParams
import com.seldenix.ssp.ad.api.n.SAAdLoadManager
import com.seldenix.ssp.ad.api.n.SAAdSDK
import com.seldenix.ssp.ad.api.n.SAInterstitialAd
import com.seldenix.ssp.ad.api.n.SAScene
import com.seldenix.ssp.ad.core.base.AppInfoActivity
import com.seldenix.ssp.ad.core.impl.AdActivity
import com.seldenix.ssp.ad.core.impl.AdInstanceRegistry
import com.seldenix.ssp.ad.core.internal.SDKManager
import download.DownloadStateManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.YtServer

@RunWith(RobolectricTestRunner::class)
class AppInfoActivityTest {
    private lateinit var server: YtServer

    @Before
    fun setUp() {
        server = YtServer.start()
    }

    /** The SDK inits once a process: let the next test's init run afresh. */
    @After
    fun tearDown() {
        server.stop()
        SDKManager.getInstance().initSuccess = false
        SDKManager.getInstance().adConfigLoading = false
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    @Test
    fun downloadAdClickOpensAppInfoPageWhoseButtonDownloadsTheApkAndInstallsIt() {
        val app = RuntimeEnvironment.getApplication()
        ApkInstaller.instance = null
        DownloadFileManager.instance = null
        // FileProvider keeps the roots of an earlier test's cache folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        var initResult: Boolean? = null
        SAAdSDK.init("yt-app", app, SAAllianceAdInitParams()) { ok, _ -> initResult = ok }
        waitFor("init") { initResult != null }
        var ad: SAInterstitialAd? = null
        SAAdSDK.getLoadManager().loadInterstitialAd(SAScene("yt-download", 0, 0, false), object : SAAdLoadManager.LoadListener<SAInterstitialAd> {
            override fun onSuccess(loaded: SAInterstitialAd) { ad = loaded }
            override fun onFailure(code: Int, message: String) = throw AssertionError(message)
        })
        waitFor("ad") { ad != null }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ad!!.showInterstitialAdInActivity(activity)
        val hostIntent = shadowOf(activity).nextStartedActivity
        val host = Robolectric.buildActivity(AdActivity::class.java, hostIntent).setup().get()
        tap(AdInstanceRegistry.getInstance().getAd(hostIntent.getStringExtra("uuid")).adViewHolder.callToActionView)

        val pageIntent = shadowOf(host).nextStartedActivity
        assertEquals(AppInfoActivity::class.java.name, pageIntent.component!!.className)
        val page = Robolectric.buildActivity(AppInfoActivity::class.java, pageIntent).setup().get()
        val appFacts = ArrayList<View>()
        page.adViewHolder.rootView.findViewsWithText(appFacts, "应用名称：江湖客栈 | 版本：1.2.0 | 开发者：江湖工作室", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, appFacts.size)
        tap(page.adViewHolder.callToActionView)
        waitFor("download") { DownloadStateManager.isDownloadFinished(page.downloadKey) && !DownloadStateManager.getInstance().isDownloading(page.downloadKey) }
        tap(page.adViewHolder.callToActionView)

        var install: Intent? = null
        waitFor("install") { install = shadowOf(app).nextStartedActivity; install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("com.dalroza.anlao.NMSSPFileProvider", install!!.data!!.authority)
    }
}
