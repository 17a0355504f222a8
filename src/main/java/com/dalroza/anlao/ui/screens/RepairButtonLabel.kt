/*
 * Composable button content showing the repair price in silver and a note that durability returns
 * to full, in small white text.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal class RepairButtonLabel(
    private val repairCost: Long
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("修复 ${repairCost}两  恢复耐久至满", color = TextWhite, fontSize = 11.sp)
    }
}
