package com.talnobex

import com.talnobex.common.bean.FullInstBean
import com.talnobex.common.utils.DeviceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DeviceUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    @Config(qualifiers = "w360dp-h640dp-land-xhdpi")
    fun deviceFactsComeFromTheDisplay() {
        val metrics = app.resources.displayMetrics
        val shorter = minOf(metrics.widthPixels, metrics.heightPixels)
        val longer = maxOf(metrics.widthPixels, metrics.heightPixels)

        assertEquals(1, DeviceUtils.getDeviceType(app))
        assertEquals(1, DeviceUtils.getDeviceOrientation(app))
        assertTrue(DeviceUtils.getDeviceResolution(app, false).matches(Regex("${shorter}\\D+$longer")))
        assertEquals(metrics.widthPixels / metrics.density + 0.5f, DeviceUtils.getWindowWidthDp(app))
    }

    @Test
    fun theInstalledAppCheckIsRepeatedAfterItsDuration() {
        val bean = FullInstBean()
        bean.recheckDuration = 30
        bean.cacheDuration = 1
        bean.setCheckedTime(System.currentTimeMillis() - 2 * 3600_000L)
        assertTrue(bean.isNeedRecheck)
        assertTrue(bean.isNeedCleanCache)

        bean.setCheckedTime(System.currentTimeMillis())
        assertFalse(bean.isNeedCleanCache)
    }
}
