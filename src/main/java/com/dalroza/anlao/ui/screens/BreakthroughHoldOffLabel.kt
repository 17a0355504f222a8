/*
 * Draws the caption "暂缓" (hold off) in the caller's row, using the shared TextGray color and the
 * default size.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BreakthroughHoldOffLabel {
    @Composable
    operator fun invoke(rowScope: RowScope): Unit = with(rowScope) {
                Text("暂缓", color = TextGray)

    }

}
