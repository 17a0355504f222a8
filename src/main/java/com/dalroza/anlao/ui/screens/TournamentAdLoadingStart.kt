/*
 * Sets the shared ad-loading flag to true; TournamentAdLoadingStop sets it back to false.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

internal class TournamentAdLoadingStart(
    private val isAdLoading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isAdLoading.value = true
    }
}
