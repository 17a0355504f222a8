/*
 * Renders one adventure log line as a lazy-list row: the line at the given index has its option
 * markers removed, is colored by logColor, and is shown as small, vertically padded text.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class AdventureItemContent(
    private val items: List<String>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val line = items[index]
        // Strip the [选项:…] option marker before showing the line.
        val clean = line.replace(Regex("\\[选项:.*?]"), "")
        // Color is picked from the cleaned text, so a removed marker never affects it.
        val color = logColor(clean)
        Text(
            text = clean,
            color = color,
            fontSize = 12.sp,
            modifier = Modifier.padding(vertical = 2.dp)
        )
    }
}
