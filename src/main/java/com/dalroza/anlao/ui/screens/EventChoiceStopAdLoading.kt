package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

internal class EventChoiceStopAdLoading(
    private val isAdLoading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Passed as onAdClosed, so closing the ad ends the loading state.
        isAdLoading.value = false
    }
}
