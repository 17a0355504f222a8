/*
 * Passes tab index 3 to onSelect; the other tabs use Explore 0, Bag 1 and Character 2.
 */
package com.dalroza.anlao.ui.screens

internal class SelectSettingsTab(
    private val onSelect: (Int) -> Unit
) : Function0<Unit> {
    override fun invoke() = onSelect(3)
}
