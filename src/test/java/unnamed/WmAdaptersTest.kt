package unnamed

import android.util.Pair
import com.talnobex.appsdkdex.WMAdSdk
import com.talnobex.awaitHttpIdle
import com.talnobex.common.utils.SharedPreferencesHelper
import com.talnobex.stub.WmStandInServer
import com.teltalor.sdk.datasource.bean.PositionData.PositionsData
import com.teltalor.sdk.datasource.bean.PostionEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Each WM ad kind through Tosin's AdLoader and its adapter, as far as the plug-in allows: no plug-in runs here. */
@RunWith(RobolectricTestRunner::class)
class WmAdaptersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = WmStandInServer("token")

    @Before
    fun start() {
        SharedPreferencesHelper.instance = null
        server.start()
        WMAdSdk.init(app, "app-1", "token", null)
    }

    @After
    fun stop() {
        awaitHttpIdle()
        server.stop()
    }

    @Test
    fun eachAdKindEndsInANoFillFromThePluginLoad() {
        val kinds = mapOf(
            PostionEnum.TYPE_SPLASH to WmSplashAd::class, PostionEnum.TYPE_INTERSTITIAL to WanmaiInterstitialAdapter::class,
            PostionEnum.TYPE_REWARD_VIDEO to TalnobexRewardVideoAdapter::class, PostionEnum.TYPE_FEED to TalnobexFeedAdapter::class
        )
        for ((type, adapter) in kinds) {
            val results = LinkedBlockingQueue<Pair<Boolean, BaseAdController?>>()
            AdLoader(app, null, type.code).load("T1", PositionsData(adSource = "wm", thirdPositionId = "slot-1")) { results.add(it) }

            val result = results.poll(10, TimeUnit.SECONDS)!!
            assertFalse(result.first)
            assertEquals(adapter, result.second!!::class)
            assertFalse(result.second!!.error!!.errorMsg.isNullOrEmpty())
        }
    }
}
