/*
 * Renders a bold title in the shared TextWhite colour, leaving font size to the Text default.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

val BoundaryUpgradeTitle: @Composable () -> Unit = {
    Text("境界提升", color = TextWhite, fontWeight = FontWeight.Bold)
}
