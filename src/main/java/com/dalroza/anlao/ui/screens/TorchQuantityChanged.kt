/*
 * Plays the quantity_tick sound and stores the new torch quantity in torchQty as given, with no
 * range check.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableIntState
import com.dalroza.anlao.engine.GameEngine

internal class TorchQuantityChanged(
    private val engine: GameEngine,
    private val torchQty: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        engine.soundManager.playSfx("quantity_tick")
        torchQty.intValue = quantity
    }
}
