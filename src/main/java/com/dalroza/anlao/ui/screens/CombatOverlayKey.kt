/*
 * Maps a list index to a key by applying the key function to items[index].
 */
package com.dalroza.anlao.ui.screens

internal class CombatOverlayKey(
    private val key: Function1<Any, Any>,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
