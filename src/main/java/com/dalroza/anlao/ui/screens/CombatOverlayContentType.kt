/*
 * Turns an item-based contentType function into an index-based one by looking up items[index]; an
 * out-of-range index throws.
 */
package com.dalroza.anlao.ui.screens

internal class CombatOverlayContentType(
    private val contentType: Function1<Any, Any>,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
