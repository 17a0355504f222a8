/*
 * Builds a torch's name from its index, so index 3 gives torch_3.
 */
package com.dalroza.anlao.ui.screens

internal object InventoryTorchName : (Int) -> String {
    override fun invoke(idx: Int): String = "torch_$idx"
}
