package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Same behaviour as ReturnToMainPage: sets the current page to main.
 */
internal class ReturnToMainPageTwo(
    private val currentPage: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        currentPage.value = "main"
    }
}
