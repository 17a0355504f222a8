/*
 * Writes the chosen quantity into a shared Compose int state, which recomposes whatever reads it.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableIntState

internal class AntidoteQtySetter(
    private val antidoteUseQty: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(qty: Int) {
        antidoteUseQty.intValue = qty
    }
}
