/*
 * Supplies a row-scoped composable that draws the cancel caption in TextWhite.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val CancelButtonLabel: @Composable RowScope.() -> Unit = {
    Text("取消", color = TextWhite)
}
