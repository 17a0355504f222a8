/*
 * Callback that asks the engine to double the combat reward by calling doubleCombatReward.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal class CombatResultDoubleReward(
    private val engine: GameEngine
) : Function0<Unit> {
    override fun invoke() {
        engine.doubleCombatReward()
    }
}
