/*
 * Sets the shared ad loading flag to true when invoked, marking that an ad is loading.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

internal class CombatResultAdLoadingStart(
    private val isAdLoading: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        isAdLoading.value = true
    }
}
