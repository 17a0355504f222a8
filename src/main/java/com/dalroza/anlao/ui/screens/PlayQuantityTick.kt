/*
 * Plays the quantity_tick sound effect through the engine's sound manager on each invoke.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal class PlayQuantityTick(
    private val engine: GameEngine,
) : () -> Unit {
    override fun invoke() {
        engine.soundManager.playSfx("quantity_tick")
    }
}
