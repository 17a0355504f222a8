/*
 * Hides the delete dialog, has the engine delete the save, then runs onReturnTitle, and every
 * invoke runs all three steps in that order.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState
import com.dalroza.anlao.engine.GameEngine

internal class DeleteSaveAndReturn(
    private val engine: GameEngine,
    private val onReturnTitle: () -> Unit,
    private val showDeleteDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDeleteDialog.value = false
        engine.deleteSave()
        onReturnTitle()
    }
}
