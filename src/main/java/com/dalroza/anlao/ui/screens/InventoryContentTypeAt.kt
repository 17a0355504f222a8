/*
 * Returns contentType applied to items[i]; an index outside items throws.
 */
package com.dalroza.anlao.ui.screens

class InventoryContentTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = contentType(items[i])
}
