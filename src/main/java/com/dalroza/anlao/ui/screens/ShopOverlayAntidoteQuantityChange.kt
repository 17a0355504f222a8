/*
 * Plays a tick sound and then stores the picker's new antidote quantity in shared state as given,
 * with no cap applied.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableIntState
import com.dalroza.anlao.engine.GameEngine

internal class ShopOverlayAntidoteQuantityChange(
    private val engine: GameEngine,
    private val antidoteQty: MutableIntState
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        engine.soundManager.playSfx("quantity_tick")
        antidoteQty.intValue = quantity
    }
}
