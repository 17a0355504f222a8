/*
 * Composable button content showing the enhancement price in silver, followed by the supplied rate
 * text, in small white type; the row scope is unused.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal class EnhanceButtonLabel(
    private val enhanceCost: Long,
    private val enhanceRateText: String
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("强化 ${enhanceCost}两 $enhanceRateText", color = TextWhite, fontSize = 11.sp)
    }
}
