/*
 * Shows a bold label for success or failure, chosen from the shared feedback text.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun FeedbackText(feedback: MutableState<String>) {
    // Any text containing 成功 shows a green 操作成功. Anything else, empty text included, shows a red
    // 操作失败.
    Text(
        if (feedback.value.contains("成功")) "操作成功" else "操作失败",
        color = if (feedback.value.contains("成功")) Color(0xFF4CAF50) else HpRed,
        fontWeight = FontWeight.Bold
    )
}
