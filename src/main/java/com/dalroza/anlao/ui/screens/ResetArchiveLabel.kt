/*
 * Draws the reset-save caption bold in DangerRed, with no receiver, so it fits any plain
 * composable slot.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

val ResetArchiveLabel: @Composable () -> Unit = {
    Text(
        "重置存档",
        color = DangerRed,
        fontWeight = FontWeight.Bold
    )
}
