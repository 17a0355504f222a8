/*
 * Click handler that asks the engine to reroll the offered upgrades.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal class RerollAction(
    private val engine: GameEngine
) : () -> Unit {
    override fun invoke() {
        engine.rerollUpgrades()
    }

}
