/*
 * Reward callback that rerolls upgrades through the engine's ad-based reroll call.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal class RerollByAdAction(
    private val engine: GameEngine
) : () -> Unit {
    override fun invoke() {
        engine.rerollUpgradesByAd()
    }

}
