/*
 * Draws the caption "退回上一层整备" (go back one floor to regroup) at 18 sp in the shared TextWhite
 * color.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal object RetreatFloorLabel {
    @Composable
    operator fun invoke(rowScope: RowScope): Unit = with(rowScope) {
                Text("退回上一层整备", color = TextWhite, fontSize = 18.sp)

    }

}
