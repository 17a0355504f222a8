/*
 * Hides the delete dialog by setting its shared visibility state to false.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

internal class CloseDeleteDialog(
    private val showDeleteDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDeleteDialog.value = false
    }
}
