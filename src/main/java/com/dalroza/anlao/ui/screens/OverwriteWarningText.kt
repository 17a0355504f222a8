/*
 * Draws the warning that starting over overwrites the current save, in TextWhite.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val OverwriteWarningText: @Composable () -> Unit = {
    Text(
        "当前存档将被覆盖，确定要重新开始吗？",
        color = TextWhite
    )
}
