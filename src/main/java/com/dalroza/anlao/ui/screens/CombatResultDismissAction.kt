/*
 * Clears both ad flags before the engine dismisses the combat result, so no loading spinner or ad
 * options outlive the closed result.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

import com.dalroza.anlao.engine.GameEngine

internal class CombatResultDismissAction(
    private val engine: GameEngine,
    private val isAdLoading: MutableState<Boolean>,
    private val showAdOptions: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isAdLoading.value = false
        showAdOptions.value = false
        engine.dismissCombatResult()
    }
}
