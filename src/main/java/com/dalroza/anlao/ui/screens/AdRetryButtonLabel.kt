/*
 * Supplies a fixed black, 13 sp text label as RowScope content, so it can be passed where a
 * button's content slot expects a RowScope lambda.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

val AdRetryButtonLabel: @Composable RowScope.() -> Unit = {
    Text("看广告·重骰3次", color = Color.Black, fontSize = 13.sp)
}
