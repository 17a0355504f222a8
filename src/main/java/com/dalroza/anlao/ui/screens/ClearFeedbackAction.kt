/*
 * Clears the shared feedback text when invoked, as a reusable click callback.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

internal class ClearFeedbackAction(
    private val feedback: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        feedback.value = ""
    }
}
