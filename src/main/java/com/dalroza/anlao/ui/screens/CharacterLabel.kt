/*
 * Supplies a parameterless composable that renders the fixed text 角色 in TextWhite at 10.sp.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val CharacterLabel: @Composable () -> Unit = { Text("角色", color = TextWhite, fontSize = 10.sp) }
