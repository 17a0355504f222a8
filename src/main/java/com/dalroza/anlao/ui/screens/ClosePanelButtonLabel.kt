/*
 * Provides RowScope content holding one TextGray label, ready to fill a button's content slot.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ClosePanelButtonLabel: @Composable RowScope.() -> Unit = {
    Text("关闭", color = TextGray)
}
