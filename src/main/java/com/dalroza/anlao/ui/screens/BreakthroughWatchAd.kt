/*
 * Starts a reward ad for the breakthrough and wires its three callbacks to the shared engine and
 * loading flag.
 */
package com.dalroza.anlao.ui.screens

import android.app.Activity

import androidx.compose.runtime.MutableState

import com.dalroza.anlao.adsdk.AdHelper
import com.dalroza.anlao.engine.GameEngine

internal class BreakthroughWatchAd(
    private val activity: Activity?,
    private val engine: GameEngine,
    private val isAdLoading: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // With a null activity nothing happens: no ad is shown, the loading flag is not set and
        // the breakthrough is not dismissed. The start and end handlers share the same isAdLoading
        // state.
        activity?.let { act ->
            AdHelper.showRewardAd(
                activity = act,
                onReward = BreakthroughAdBonus(engine),
                onAdLoading = BreakthroughAdLoadingStart(isAdLoading),
                onAdClosed = BreakthroughAdLoadingEnd(engine, isAdLoading)
            )
        }
    }
}
