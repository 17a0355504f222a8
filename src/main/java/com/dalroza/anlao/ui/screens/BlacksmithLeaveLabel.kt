/*
 * Draws the word "离开" (leave) as one Text in the caller's row, in the shared TextGray color at the
 * default size.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BlacksmithLeaveLabel {
    /**
     * Because invoke is an operator, callers can write BlacksmithLeaveLabel(scope) like a
     * composable function call.
     */
    @Composable
    operator fun invoke(rowScope: RowScope): Unit = with(rowScope) {
                Text("离开", color = TextGray)

    }

}
