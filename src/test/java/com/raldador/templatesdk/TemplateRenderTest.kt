package com.raldador.templatesdk

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.raldador.templatesdk.ad.api.ExpressViewAd
import com.raldador.templatesdk.ad.api.NativeAdData
import com.raldador.templatesdk.ad.api.RenderSDK
import com.raldador.templatesdk.ad.api.TemplateAdLoader
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TemplateRenderTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        RenderSDK.setApplication(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    @Test
    fun templateRendersElementsAndAClickRunsItsActionAndReachesTheListener() {
        val template = """{"template": {"id": "adContainer", "type": "container", "point": {"x": 0, "y": 0}, "size": {"width": -1, "height": -1},
            "components": [
              {"id": "title", "type": "text", "content": "Title", "size": {"width": 200, "height": 20}, "align": {"left": 0, "top": 0}},
              {"id": "desc", "type": "text", "content": "Desc", "size": {"width": 200, "height": 20}, "align": {"left": 0, "top": 30}},
              {"id": "cta", "type": "cta", "content": "Open", "size": {"width": 80, "height": 30}, "align": {"right": 0, "bottom": 0}}]},
            "clickActions": [{"type": "visibility", "trigger": "cta", "target": "desc", "value": 0}]}"""
        val holder = RenderSDK.getViewRenderer().render(template, activity, 320, 100, null)
        assertEquals("Title", holder.titleTextView.text.toString())
        val events = mutableListOf<String>()
        holder.setActionListener(true, activity) { kind, target, extra ->
            if (kind == "click" && extra.getString("touchType") != "touch_down") events.add("$kind/$target")
        }
        tap(holder.callToActionView)
        assertEquals(listOf("click/cta"), events)
        assertEquals(View.INVISIBLE, holder.descTextView.visibility)
    }

    @Test
    fun expressAdFallsBackToTheBundledTemplateFilledWithTheAd() {
        val ad = object : NativeAdData {
            override fun getTemplate() = null
            override fun getTitle() = "江湖\"秘籍\""
            override fun getDesc() = "desc"
            override fun getCallToActionText() = "下载"
            override fun getImageUrl() = null
            override fun getVideoUrl() = null
            override fun getLogoUrl() = null
            override fun getIconUrl() = null
            override fun getCountDown() = null
            override fun getAppInfo() = null
        }
        var loaded: ExpressViewAd? = null
        RenderSDK.getTemplateAdLoader().loadExpressViewAd(ad, object : TemplateAdLoader.ExpressViewAdListener {
            override fun onExpressViewAdLoad(expressAd: ExpressViewAd) { loaded = expressAd }
            override fun onError(code: Int, message: String) = throw AssertionError(message)
        })
        val events = mutableListOf<String>()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        loaded!!.setAdSize(320, 100)
        loaded!!.showAd(container, activity, object : ExpressViewAd.AdInteractionListener {
            override fun onRenderSuccess() { events.add("rendered") }
            override fun onRenderFailure(code: Int, message: String) { events.add("failed $message") }
            override fun onAdClicked() { events.add("clicked") }
            override fun onAdDidShow() { events.add("shown") }
            override fun onAdClosed() { events.add("closed") }
        })
        assertEquals("江湖\"秘籍\"", loaded!!.getElement("title", TextView::class.java).text.toString())
        tap(loaded!!.getElement("cta", View::class.java))
        tap(loaded!!.getElement("close", View::class.java))
        assertEquals(listOf("rendered", "clicked", "closed"), events)
    }
}
