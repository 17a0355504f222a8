/*
 * A row-scoped composable that draws the confirm-delete caption in TextWhite, shaped for a
 * button's content row.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ConfirmDeleteLabel: @Composable RowScope.() -> Unit = {
    Text("确认删除", color = TextWhite)
}
