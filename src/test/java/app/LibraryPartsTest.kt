package app

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.event.BundlePool
import app.image.ImageLoaderHolder
import app.sidesheet.LeftEdgeHelper
import app.sidesheet.RightEdgeHelper
import com.google.android.material.sidesheet.SideSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun laidOutSheet(gravity: Int): Pair<SideSheetBehavior<View>, View> {
        val parent = CoordinatorLayout(activity)
        val sheet = View(activity)
        val behavior = SideSheetBehavior<View>()
        parent.addView(sheet, CoordinatorLayout.LayoutParams(300, 400).apply {
            this.gravity = gravity
            this.behavior = behavior
            leftMargin = 20
            rightMargin = 20
        })
        activity.setContentView(parent)
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 1000, 800)
        return behavior to sheet
    }

    @Test
    fun sideSheetEdgesMapOffsetsToSlide() {
        val (leftBehavior, leftSheet) = laidOutSheet(Gravity.LEFT)
        val left = LeftEdgeHelper(leftBehavior)
        assertEquals(-320, left.minOffset)
        assertEquals(20, left.maxOffset)
        assertEquals(0.5f, left.computeSlideOffset(-150), 0.001f)
        assertTrue(left.isDraggingForward(1f))
        assertEquals(-300, left.hiddenOffset)
        leftSheet.left = -200
        assertTrue(left.shouldHide(leftSheet, 0f))

        val (rightBehavior, _) = laidOutSheet(Gravity.RIGHT)
        val right = RightEdgeHelper(rightBehavior)
        assertFalse(right.isDraggingForward(1f))
        assertEquals(680, right.maxOffset)
        assertEquals(1f, right.computeSlideOffset(right.maxOffset), 0.001f)
    }

    @Test
    fun imageLoaderPutsTheFileIntoTheView() {
        val file = File(activity.cacheDir, "ad.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val view = ImageView(activity).apply { layoutParams = android.view.ViewGroup.LayoutParams(64, 64) }
        ImageLoaderHolder.getInstance().imageLoader.load(file.path, view)
        val until = System.currentTimeMillis() + 10_000
        while (view.drawable == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(view.drawable)
    }

    @Test
    fun bundlePoolHandsOutEmptyPooledBundlesThenNewOnes() {
        val first = BundlePool.obtain()
        assertSame(first, BundlePool.obtain())
        BundlePool.bundles.forEach { it.putInt("used", 1) }
        assertNotSame(first, BundlePool.obtain())
        BundlePool.bundles.forEach { it.clear() }
    }
}
