/*
 * Shows a rarity name in its colour from RarityCol, falling back to TextWhite when that rarity has
 * no entry.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal class InventoryRarityText(
    private val r: String
) {
    @Composable
    operator fun invoke() {
        Text(r, color = RarityCol[r] ?: TextWhite, fontSize = 12.sp)
    }
}
