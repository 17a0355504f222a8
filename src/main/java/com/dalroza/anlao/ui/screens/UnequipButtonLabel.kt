package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/** 卸下 text button, red text */
internal val UnequipButtonLabel: @Composable RowScope.() -> Unit = {
    Text("卸下", color = HpRed, fontSize = 12.sp)
}
