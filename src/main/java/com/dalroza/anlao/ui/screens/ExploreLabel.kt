/*
 * Draws a 10 sp TextWhite caption whose text matches the content description used by ExploreIcon.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

val ExploreLabel: @Composable () -> Unit = { Text("江湖", color = TextWhite, fontSize = 10.sp) }
