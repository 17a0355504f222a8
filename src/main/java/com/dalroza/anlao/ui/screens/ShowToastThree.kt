package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Same behaviour as ShowToast, writing into its own toast state.
 */
internal class ShowToastThree(
    private val toastMessage: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(message: String) {
        toastMessage.value = message
    }
}
