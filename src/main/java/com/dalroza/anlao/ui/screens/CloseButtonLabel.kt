package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/** 关闭 button text */
internal val CloseButtonLabel: @Composable RowScope.() -> Unit = {
    Text("关闭", color = TextWhite, fontSize = 13.sp)
}
