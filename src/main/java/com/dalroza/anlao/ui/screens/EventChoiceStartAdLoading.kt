/*
 * Sets the shared loading flag to true; EventChoiceOptionClick passes it as the reward ad's
 * onAdLoading callback.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

internal class EventChoiceStartAdLoading(
    private val isAdLoading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isAdLoading.value = true
    }
}
