/*
 * Marks the combat result's ad as loading by setting the shared Compose flag to true.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

internal class CombatResultStartAdLoading(
    private val isAdLoading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isAdLoading.value = true
    }
}
