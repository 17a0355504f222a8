/*
 * Supplies a RowScope-receiver composable rendering 离开 in TextGray at the default font size.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ShopLeaveLabel: @Composable RowScope.() -> Unit = { Text("离开", color = TextGray) }
