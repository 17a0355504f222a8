/*
 * Draws an event option's label at 14 sp inside a row, black for ad options and TextWhite
 * otherwise.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal class EventChoiceOptionText(
    private val option: String,
    private val isAdOption: Boolean
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(option, color = if (isAdOption) Color.Black else TextWhite, fontSize = 14.sp)
    }
}
