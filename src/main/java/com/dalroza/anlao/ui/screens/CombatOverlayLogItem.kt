/*
 * Renders one combat log line, taken from the list at the given index, and colors it by passing
 * its text to combatLogColor.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class CombatOverlayLogItem(
    private val items: List<String>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within the bounds of items, or the list lookup throws.
        val text = items[index]
        // A 13sp font with an 18sp line height and 2dp vertical padding keeps each log line
        // compact.
        Text(
            text = text,
            modifier = Modifier.padding(vertical = 2.dp),
            color = combatLogColor(text),
            fontSize = 13.sp,
            lineHeight = 18.sp
        )
    }
}
