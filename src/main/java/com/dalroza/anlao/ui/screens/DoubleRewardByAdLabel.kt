/*
 * Draws the black caption "看广告·双倍收益" (watch an ad for double rewards) at 18 sp in the caller's
 * row.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal object DoubleRewardByAdLabel {
    @Composable
    operator fun invoke(rowScope: RowScope): Unit = with(rowScope) {
                // Shows text only and starts no ad itself.
                Text("看广告·双倍收益", color = Color.Black, fontSize = 18.sp)

    }

}
