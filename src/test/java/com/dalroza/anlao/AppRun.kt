package com.dalroza.anlao

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.dalroza.anlao.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The program's start in its host (README): launches MainActivity under Robolectric, then performs the
 * steps of -Dsteps, separated by ';': `tap=TEXT` taps the node showing TEXT, `type=TEXT` types into the
 * focused field, `wait=N` lets N seconds of the app's clock pass, `back` presses back. After the start
 * and after each step it prints the texts on the screen and saves target/run/step-NN.png.
 * Not a test: surefire runs it only when named (-Dtest=AppRun).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    /** Tosin's stand-in backend (stubs/java/standin), up before MainActivity starts. */
    @get:Rule(order = 0)
    val backend = object : org.junit.rules.ExternalResource() {
        var server: standin.TosinBackend? = null
        override fun before() { server = standin.TosinBackend.start() }
        override fun after() { server?.stop() }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun run() {
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        show(0, "start")
        steps.forEachIndexed { i, step ->
            val (verb, arg) = step.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> rule.onAllNodesWithText(arg, useUnmergedTree = true).onFirst().performClick()
                "type" -> {
                    val focused = rule.onAllNodes(isFocused() and hasSetTextAction())
                    val field = if (focused.fetchSemanticsNodes().isNotEmpty()) focused else rule.onAllNodes(hasSetTextAction())
                    field.onFirst().performTextInput(arg)
                }
                "wait" -> repeat(arg.toInt() * 10) {
                    rule.mainClock.advanceTimeBy(100)
                    shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
                }
                "back" -> rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
                else -> error("unknown step: $step")
            }
            show(i + 1, step)
        }
    }

    private fun show(n: Int, step: String) {
        rule.waitForIdle()
        println("== step $n: $step")
        rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(atLeastOneRootRequired = false)
            .forEach { printTexts(it) }
        val decor = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread {
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.BLACK)
            val wm = WindowManagerGlobal.getInstance()
            for (name in wm.viewRootNames) {
                val view = wm.getRootView(name) ?: continue
                // the host lays other windows (dialogs) at the origin: draw them centred, as a device would
                val x = if (view === decor) 0 else (decor.width - view.width) / 2
                val y = if (view === decor) 0 else (decor.height - view.height) / 2
                canvas.save()
                canvas.translate(x.toFloat(), y.toFloat())
                view.draw(canvas)
                canvas.restore()
            }
        }
        val out = File("target/run/step-%02d.png".format(n))
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   (screen: ${out.path})")
    }

    private fun printTexts(node: SemanticsNode) {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        texts.filter { it.isNotBlank() }.forEach { println("   $it") }
        node.children.forEach { printTexts(it) }
    }
}
