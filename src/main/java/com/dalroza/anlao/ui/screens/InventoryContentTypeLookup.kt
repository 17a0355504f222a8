/*
 * Applies contentType to the item at index i; an out-of-range index throws.
 */
package com.dalroza.anlao.ui.screens

class InventoryContentTypeLookup(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = contentType(items[i])
}
