/*
 * A row-scoped cancel caption for the delete confirmation, drawing the same text and color as
 * CancelButtonLabel.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val CancelDeleteLabel: @Composable RowScope.() -> Unit = {
    Text("取消", color = TextWhite)
}
