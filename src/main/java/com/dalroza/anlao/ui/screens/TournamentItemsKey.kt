/*
 * Turns a list index into a key by applying the key function to items[index].
 */
package com.dalroza.anlao.ui.screens

internal class TournamentItemsKey(
    private val key: (Any?) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
