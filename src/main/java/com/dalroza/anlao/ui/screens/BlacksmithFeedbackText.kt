/*
 * Shows the current feedback message in the TextWhite color, recomposing whenever the shared
 * feedback state's value changes.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class BlacksmithFeedbackText(
    private val feedback: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        Text(feedback.value, color = TextWhite)
    }
}
