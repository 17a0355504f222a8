/*
 * Draws the black caption "返回武道大会" (return to the martial arts tournament) at 18 sp in the
 * caller's row.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal object ReturnToTournamentLabel {
    @Composable
    operator fun invoke(rowScope: RowScope): Unit = with(rowScope) {
                Text("返回武道大会", color = Color.Black, fontSize = 18.sp)

    }

}
