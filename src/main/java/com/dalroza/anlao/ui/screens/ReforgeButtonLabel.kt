/*
 * Composable button content showing the reforge price in silver in small white text; the row scope
 * is unused.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal class ReforgeButtonLabel(
    private val reforgeCost: Long
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("重铸 ${reforgeCost}两", color = TextWhite, fontSize = 11.sp)
    }
}
