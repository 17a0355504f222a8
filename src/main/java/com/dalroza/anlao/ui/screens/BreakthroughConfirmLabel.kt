/*
 * Draws the black caption "突破！" (break through!) as one Text in the caller's row scope, at the
 * default font size.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object BreakthroughConfirmLabel {
    @Composable
    operator fun invoke(rowScope: RowScope): Unit = with(rowScope) {
                Text("突破！", color = Color.Black)

    }

}
