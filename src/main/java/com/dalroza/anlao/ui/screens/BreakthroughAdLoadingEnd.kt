/*
 * BreakthroughWatchAd passes this as the onAdClosed handler: it clears the shared loading flag,
 * then calls engine.dismissBreakthrough to close the breakthrough.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

import com.dalroza.anlao.engine.GameEngine

internal class BreakthroughAdLoadingEnd(
    private val engine: GameEngine,
    private val isAdLoading: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        isAdLoading.value = false
        engine.dismissBreakthrough()
    }
}
