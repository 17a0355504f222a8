package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/** "+" button text, 16sp */
internal val ShopQuantityPlusLabel: @Composable RowScope.() -> Unit = { Text("+", color = TextWhite, fontSize = 16.sp) }
