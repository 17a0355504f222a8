/*
 * Passes tab index 2 to onSelect; the other tabs use Explore 0, Bag 1 and Settings 3.
 */
package com.dalroza.anlao.ui.screens

internal class SelectCharacterTab(
    private val onSelect: (Int) -> Unit
) : Function0<Unit> {
    override fun invoke() = onSelect(2)
}
