/*
 * Click handler that sells the item at its original inventory index, passing false as the engine's
 * first argument. It then clears the shared selected item.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

import com.dalroza.anlao.data.EquipmentItem
import com.dalroza.anlao.engine.GameEngine

internal class SellItemAction(
    private val engine: GameEngine,
    private val originalIndex: Int,
    private val selectedDelegate: MutableState<EquipmentItem?>
) : () -> Unit {
    override fun invoke() {
        engine.sellItem(false, originalIndex)
        selectedDelegate.value = null
    }

}
