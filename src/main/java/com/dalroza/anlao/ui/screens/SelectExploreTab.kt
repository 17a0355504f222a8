/*
 * Passes tab index 0 to onSelect; the other tabs use Bag 1, Character 2 and Settings 3.
 */
package com.dalroza.anlao.ui.screens

internal class SelectExploreTab(
    private val onSelect: (Int) -> Unit
) : Function0<Unit> {
    override fun invoke() = onSelect(0)
}
