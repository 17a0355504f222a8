/*
 * Adapts a two-argument key function into a lazy-list key lookup by passing each index along with
 * its entry.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.data.EquipmentItem

class IndexedItemKeys(
    private val key: (Int, Pair<Int, EquipmentItem>) -> Any,
    private val items: List<Pair<Int, EquipmentItem>>
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(index, items[index])

}
