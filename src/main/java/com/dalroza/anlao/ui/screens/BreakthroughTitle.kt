/*
 * Holds a reusable bold white 境界突破 title as a composable lambda with no receiver.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal val BreakthroughTitle: @Composable () -> Unit = { Text("境界突破", color = TextWhite, fontWeight = FontWeight.Bold) }
