/*
 * Callback that forwards directly to engine.reviveByAd; it changes no UI state itself.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal class CombatResultReviveByAd(
    private val engine: GameEngine
) : Function0<Unit> {
    override fun invoke() {
        engine.reviveByAd()
    }
}
