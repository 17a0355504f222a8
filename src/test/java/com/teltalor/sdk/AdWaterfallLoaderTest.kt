package com.teltalor.sdk

import android.app.Activity
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.datasource.bean.PositionData.PositionsData
import com.teltalor.sdk.loadAd.model.AdConfig
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.AdInfoData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInNetwork
import unnamed.AdWaterfallLoader

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AdWaterfallLoaderTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        resetTosin()
        System.setProperty("standin.sigmob.price", "300")
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun source(id: String, bindingType: Int, targetPrice: Int = 0, pr: Int = 10000) =
        PositionsData(adSource = "sigmob", thirdPositionId = id, bindingType = bindingType, targetPrice = targetPrice, pr = pr)

    /** Runs one position through the waterfall; the winner's code id, or the error code. */
    private fun load(bidding: List<PositionsData>, target: List<PositionsData> = listOf(), floor: List<PositionsData> = listOf(),
                     loader: AdWaterfallLoader = AdWaterfallLoader()): String {
        var result: String? = null
        val positionData = PositionData(biddingPositions = bidding, targetPositions = target, floorPositions = floor)
        loader.load(
            "reward", "T1", activity, AdConfig("reward", "u", "", 1, null, null, null, 0), 3, positionData,
            { e: AdError -> result = "error ${e.errorCode}" }, { ad: AdInfoData -> result = ad.ad?.loadAd?.codeId }
        )
        waitUntil { result != null }
        return result!!
    }

    @Test
    fun biddingThenTargetPriceThenFloorEachDecide() {
        assertEquals("bid", load(listOf(source("bid", 1)), target = listOf(source("cheap-target", 3, targetPrice = 200))))
        assertTrue(StandInNetwork.events.contains("sigmob win 300"))

        StandInNetwork.events.clear()
        assertEquals("target", load(listOf(source("bid", 1)), target = listOf(source("target", 3, targetPrice = 500))))
        assertEquals(listOf("sigmob win 300", "sigmob loss 300"), StandInNetwork.events)

        // the bidding winner (300) stays under its own target price (500): the floor serves
        assertEquals("floor", load(listOf(source("bid", 1, targetPrice = 500)), floor = listOf(source("floor", 2))))
    }

    @Test
    fun biddingRanksByPriceOverShare() {
        assertEquals("half-share", load(listOf(source("full-share", 1), source("half-share", 1, pr = 5000))))
    }

    @Test
    fun aReusedLoaderServesNoEarlierBiddingWinner() {
        val loader = AdWaterfallLoader()
        assertEquals("bid", load(listOf(source("bid", 1)), loader = loader))
        assertEquals("floor", load(listOf(), floor = listOf(source("floor", 2)), loader = loader))
    }

    @Test
    fun noFillAnywhereIsAnError() {
        System.setProperty("standin.sigmob.price", "nofill")
        assertEquals("error 30004", load(listOf(source("bid", 1)), floor = listOf(source("floor", 2))))
        assertEquals("error 10002", load(listOf()))
    }
}
