/*
 * A row-scoped composable that draws the confirm caption of the overwrite dialog in TextWhite.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ConfirmOverwriteLabel: @Composable RowScope.() -> Unit = {
    Text("确定", color = TextWhite)
}
