/*
 * Supplies a composable with a RowScope receiver, so it is only callable inside Row-scoped content
 * such as a Material3 Button, rendering 批量出售 in HpRed at 12.sp.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val BatchSellLabel: @Composable RowScope.() -> Unit = { Text("批量出售", color = HpRed, fontSize = 12.sp) }
