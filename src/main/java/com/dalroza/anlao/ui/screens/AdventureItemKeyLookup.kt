/*
 * Adapts an item-based key function to index lookup over the list.
 */
package com.dalroza.anlao.ui.screens

class AdventureItemKeyLookup(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
