/*
 * Returns key applied to items[i]; an index outside items throws.
 */
package com.dalroza.anlao.ui.screens

class InventoryItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(items[i])
}
