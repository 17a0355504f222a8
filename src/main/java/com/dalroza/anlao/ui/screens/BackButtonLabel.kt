package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/** 返回 text button text */
internal val BackButtonLabel: @Composable RowScope.() -> Unit = {
    Text("返回", color = TextGray, fontSize = 13.sp)
}
