/*
 * Callback that forwards directly to engine.returnAfterDeath with no other state change.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal class CombatResultReturnAfterDeath(
    private val engine: GameEngine
) : Function0<Unit> {
    override fun invoke() {
        engine.returnAfterDeath()
    }
}
