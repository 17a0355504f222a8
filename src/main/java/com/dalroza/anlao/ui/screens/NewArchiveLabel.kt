/*
 * Supplies a composable with no row scope that draws the new-game caption bold in GoldAccent.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

val NewArchiveLabel: @Composable () -> Unit = {
    Text(
        "新开江湖",
        color = GoldAccent,
        fontWeight = FontWeight.Bold
    )
}
