/*
 * Sets the shared ad-loading flag back to false after TournamentAdLoadingStart has set it.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

internal class TournamentAdLoadingStop(
    private val isAdLoading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isAdLoading.value = false
    }
}
