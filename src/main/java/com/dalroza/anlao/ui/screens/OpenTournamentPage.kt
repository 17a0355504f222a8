/*
 * Switches the shared current-page state to the tournament page key when invoked.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

internal class OpenTournamentPage(
    private val currentPage: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        currentPage.value = "tournament"
    }
}
