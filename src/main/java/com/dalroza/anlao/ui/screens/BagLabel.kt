/*
 * Supplies a parameterless composable that renders the fixed text 行囊 in TextWhite at 10.sp.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val BagLabel: @Composable () -> Unit = { Text("行囊", color = TextWhite, fontSize = 10.sp) }
