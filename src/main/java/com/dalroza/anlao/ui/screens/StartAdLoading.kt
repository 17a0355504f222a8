/*
 * Callback that sets the shared ad-loading flag to true when the ad helper reports loading.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

internal class StartAdLoading(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }

}
