package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** "+" button text */
internal val UseQuantityPlusLabel: @Composable RowScope.() -> Unit = { Text("+", color = TextWhite) }
