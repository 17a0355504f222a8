package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Shows a toast by storing the message in the shared state; a later call replaces it.
 */
internal class ShowToast(
    private val toastMessage: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(message: String) {
        toastMessage.value = message
    }
}
