package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

private class EventChoiceStopAdLoading(
    private val isAdLoading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Passed as onAdDismissed, so dismissing the ad ends the loading state.
        isAdLoading.value = false
    }
}
