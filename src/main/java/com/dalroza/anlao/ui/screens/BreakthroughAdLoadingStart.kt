/*
 * BreakthroughWatchAd passes this as the onAdLoading handler; it sets the shared loading flag to
 * true.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

internal class BreakthroughAdLoadingStart(
    private val isAdLoading: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        isAdLoading.value = true
    }
}
