/*
 * Plays the quantity tick sound for antidote quantity controls without changing any state.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal class ShopOverlayAntidoteTickSound(
    private val engine: GameEngine
) : () -> Unit {
    override fun invoke() {
        engine.soundManager.playSfx("quantity_tick")
    }
}
