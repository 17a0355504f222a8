/*
 * Row-scoped button label that shows the reroll count, passed in at construction, in white text.
 * The row scope it receives is not used.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class RerollCountLabel(
    private val rerolls: Int
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("重骰（${rerolls}次）", color = TextWhite)
    }

}
