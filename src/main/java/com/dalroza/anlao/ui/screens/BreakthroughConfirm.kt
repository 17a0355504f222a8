/*
 * Confirms the breakthrough in the engine first, then sets showAdStage to true so the screen can
 * move on to its ad step.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

import com.dalroza.anlao.engine.GameEngine

internal class BreakthroughConfirm(
    private val engine: GameEngine,
    private val showAdStage: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        engine.confirmBreakthrough()
        showAdStage.value = true
    }
}
