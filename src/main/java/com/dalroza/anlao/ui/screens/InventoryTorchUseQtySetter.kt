/*
 * Stores a chosen torch use quantity into the shared Compose int state.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableIntState

internal class InventoryTorchUseQtySetter(
    private val torchUseQty: MutableIntState
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        torchUseQty.intValue = it
    }
}
