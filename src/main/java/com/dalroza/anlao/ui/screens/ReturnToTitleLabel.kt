/*
 * Draws the caption "返回标题" (return to title) in TextGray at 14 sp, smaller than the 18 sp labels.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal object ReturnToTitleLabel {
    @Composable
    operator fun invoke(rowScope: RowScope): Unit = with(rowScope) {
                Text("返回标题", color = TextGray, fontSize = 14.sp)

    }

}
