/*
 * Click handler that equips the item by its original inventory index, not its displayed position,
 * then clears the shared selected item.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

import com.dalroza.anlao.data.EquipmentItem
import com.dalroza.anlao.engine.GameEngine

internal class EquipItemAction(
    private val engine: GameEngine,
    private val originalIndex: Int,
    private val selectedDelegate: MutableState<EquipmentItem?>
) : () -> Unit {
    override fun invoke() {
        engine.equipItem(originalIndex)
        selectedDelegate.value = null
    }

}
