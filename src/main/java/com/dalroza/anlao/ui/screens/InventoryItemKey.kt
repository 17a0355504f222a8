/*
 * Builds a lazy-list key from the original index plus the item's category, rarity, level and
 * value. The list position it receives is ignored.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.data.EquipmentItem

internal object InventoryItemKey : (Int, Pair<Int, EquipmentItem>) -> Any {
    override fun invoke(index: Int, entry: Pair<Int, EquipmentItem>): Any {
        val (original, it) = entry
        return "${original}_${it.category}_${it.rarity}_${it.lvl}_${it.value}"
    }
}
