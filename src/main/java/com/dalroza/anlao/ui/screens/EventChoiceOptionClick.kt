/*
 * Handles a tap on an event choice: after the confirm sound, an ad option opens a reward ad, while
 * any other option goes straight to the engine by index.
 */
package com.dalroza.anlao.ui.screens

import android.app.Activity

import androidx.compose.runtime.MutableState

import com.dalroza.anlao.adsdk.AdHelper
import com.dalroza.anlao.engine.GameEngine

internal class EventChoiceOptionClick(
    private val engine: GameEngine,
    private val isAdOption: Boolean,
    private val activity: Activity?,
    private val index: Int,
    private val currentEvent: String,
    private val isAdLoading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        engine.soundManager.playSfx("wood_confirm")
        // Without an activity the ad cannot be shown, so an ad option then falls through to
        // choosing the option by index.
        if (isAdOption && activity != null) {
            AdHelper.showRewardAd(
                activity = activity,
                onReward = EventChoiceRewardAction(currentEvent, engine),
                onAdLoading = EventChoiceStartAdLoading(isAdLoading),
                onAdClosed = EventChoiceStopAdLoading(isAdLoading)
            )
        } else {
            engine.chooseOption(index)
        }
    }
}
