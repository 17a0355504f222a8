package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Same dash as ShopQuantityMinusLabel but left at the default font size.
 */
internal val UseQuantityMinusLabel: @Composable RowScope.() -> Unit = { Text("-", color = TextWhite) }
