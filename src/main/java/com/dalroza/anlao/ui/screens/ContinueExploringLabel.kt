/*
 * Draws the black caption "继续探索" (continue exploring) at 18 sp as one Text in the caller's row.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal object ContinueExploringLabel {
    @Composable
    operator fun invoke(rowScope: RowScope): Unit = with(rowScope) {
                // Uses the same 18 sp size as several sibling labels.
                Text("继续探索", color = Color.Black, fontSize = 18.sp)

    }

}
