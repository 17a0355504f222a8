package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Shows a toast by storing the message in the shared state.
 */
internal class ShowToastOne(
    private val toastMessage: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(message: String) {
        toastMessage.value = message
    }
}
