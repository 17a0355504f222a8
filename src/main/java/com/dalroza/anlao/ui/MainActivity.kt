package com.dalroza.anlao.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Content of the "log in again" TextButton.
internal val lambda1: @Composable RowScope.() -> Unit = {
    Text("\u91cd\u65b0\u767b\u5f55", color = Color(0xFFD4A853))
}
