/*
 * Key function that returns null for every item, so no item gets a key.
 */
package com.dalroza.anlao.ui.screens

internal object CombatOverlayNoKey : Function1<Any, Any?> {
    override fun invoke(it: Any): Any? = null
}
