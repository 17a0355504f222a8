/*
 * Sets the shared current-page state to main, returning navigation to the main page.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

internal class ReturnToMainPage(
    private val currentPage: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        currentPage.value = "main"
    }
}
