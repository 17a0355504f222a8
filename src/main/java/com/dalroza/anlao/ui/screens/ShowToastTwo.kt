package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Writes the message into the toast state; a later call replaces it.
 */
internal class ShowToastTwo(
    private val toastMessage: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(message: String) {
        toastMessage.value = message
    }
}
