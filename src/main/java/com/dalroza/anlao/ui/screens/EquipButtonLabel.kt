package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** 装备 button black text */
internal val EquipButtonLabel: @Composable RowScope.() -> Unit = {
    Text("装备", color = Color.Black, fontSize = 13.sp)
}
