package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * Unlike lambda24, this dash sets an explicit 16.sp size.
 */
internal val lambda2: @Composable RowScope.() -> Unit = { Text("-", color = TextWhite, fontSize = 16.sp) }
