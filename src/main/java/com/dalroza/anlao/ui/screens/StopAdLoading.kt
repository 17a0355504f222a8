/*
 * Callback that sets the shared ad-loading flag to false when the ad helper reports the ad closed.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

internal class StopAdLoading(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }

}
