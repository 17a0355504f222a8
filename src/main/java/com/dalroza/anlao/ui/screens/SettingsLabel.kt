/*
 * Supplies a parameterless composable that renders the fixed text 设置 in TextWhite at 10.sp.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val SettingsLabel: @Composable () -> Unit = { Text("设置", color = TextWhite, fontSize = 10.sp) }
