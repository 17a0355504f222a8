/*
 * Click handler bound to one upgrade option's index. It forwards that index to the engine's
 * upgrade selection.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal class SelectUpgradeAction(
    private val engine: GameEngine,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        engine.selectUpgrade(index)
    }

}
