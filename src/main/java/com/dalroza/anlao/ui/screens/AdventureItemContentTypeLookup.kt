/*
 * Adapts an item-based content-type function to index lookup over the given list.
 */
package com.dalroza.anlao.ui.screens

class AdventureItemContentTypeLookup(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
