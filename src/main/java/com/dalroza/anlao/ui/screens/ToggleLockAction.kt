/*
 * Click handler that toggles the lock on the inventory item at its original index in the engine.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal class ToggleLockAction(
    private val engine: GameEngine,
    private val originalIndex: Int
) : () -> Unit {
    override fun invoke() {
        engine.toggleInventoryItemLock(originalIndex)
    }

}
