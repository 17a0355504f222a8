/*
 * Plays a tick sound and then stores the picker's new card quantity in shared state, capped at 5,
 * so 7 becomes 5.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableIntState
import com.dalroza.anlao.engine.GameEngine

internal class ShopOverlayCardQuantityChange(
    private val engine: GameEngine,
    private val cardQty: MutableIntState
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        engine.soundManager.playSfx("quantity_tick")
        cardQty.intValue = quantity.coerceAtMost(5)
    }
}
