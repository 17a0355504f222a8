/*
 * Passes tab index 1 to onSelect; the other tabs use Explore 0, Character 2 and Settings 3.
 */
package com.dalroza.anlao.ui.screens

internal class SelectBagTab(
    private val onSelect: (Int) -> Unit
) : Function0<Unit> {
    override fun invoke() = onSelect(1)
}
