/*
 * Forwards a no-argument UI callback straight to the engine's closeShop.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal class CloseShop(
    private val engine: GameEngine,
) : () -> Unit {
    override fun invoke() {
        engine.closeShop()
    }
}
