/*
 * Sets both the ad loading flag and the ad options flag to false, which hides the loading state
 * and the ad choices together.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

internal class CombatResultAdDismiss(
    private val isAdLoading: MutableState<Boolean>,
    private val showAdOptions: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        isAdLoading.value = false
        showAdOptions.value = false
    }
}
