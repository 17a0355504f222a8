/*
 * Draws the warning that all save data will be permanently and irreversibly deleted.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val DeleteAllWarningText: @Composable () -> Unit = {
    Text(
        "所有存档数据将被永久删除，此操作无法撤销！确定要继续吗？",
        color = TextWhite
    )
}
