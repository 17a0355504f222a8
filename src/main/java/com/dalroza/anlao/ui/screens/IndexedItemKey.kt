/*
 * Resolves a list index to a key computed from the index and the item.
 */
package com.dalroza.anlao.ui.screens

class IndexedItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
