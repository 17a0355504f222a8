/*
 * Sells every item of rarity r: it closes the menu, lets the engine sell, then clears the
 * selection so no sold item stays selected.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

import com.dalroza.anlao.data.EquipmentItem
import com.dalroza.anlao.engine.GameEngine

internal class InventorySellAllAction(
    private val engine: GameEngine,
    private val r: String,
    private val expanded: MutableState<Boolean>,
    private val selected: MutableState<EquipmentItem?>
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        engine.sellAll(r)
        selected.value = null
    }
}
