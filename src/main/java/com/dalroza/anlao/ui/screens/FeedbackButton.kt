/*
 * Shows a confirm button that empties the shared feedback text when pressed.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun FeedbackButton(feedback: MutableState<String>) {
    // The unkeyed remember keeps the action built from the first feedback state passed in.
    Button(
        onClick = remember { ClearFeedbackAction(feedback) },
        colors = ButtonDefaults.buttonColors(containerColor = GoldAccent)
    ) {
        Text("确定")
    }
}
