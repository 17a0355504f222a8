/*
 * Starts a reward ad and wires up its callbacks. Loading sets the shared flag to true, closing
 * sets it to false, and the reward triggers an ad-based upgrade reroll.
 */
package com.dalroza.anlao.ui.screens

import android.app.Activity

import androidx.compose.runtime.MutableState

import com.dalroza.anlao.adsdk.AdHelper
import com.dalroza.anlao.engine.GameEngine

internal class ShowRewardAdAction(
    private val activity: Activity?,
    private val engine: GameEngine,
    private val isAdLoading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // With no activity the whole call is skipped, so the loading flag is left unchanged.
        activity?.let { act ->
            AdHelper.showRewardAd(
                activity = act,
                onReward = RerollByAdAction(engine),
                onAdLoading = StartAdLoading(isAdLoading),
                onAdClosed = StopAdLoading(isAdLoading)
            )
        }
    }

}
