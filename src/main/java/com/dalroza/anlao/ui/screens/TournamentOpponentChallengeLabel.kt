/*
 * Draws the text inside a challenge button. When canChallenge is true, the label is the challenge
 * prompt in black. Otherwise it is the "not available yet" text in TextGray. Both are drawn at
 * 13sp.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal class TournamentOpponentChallengeLabel(
    private val canChallenge: Boolean
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(button: RowScope) {
        Text(
            if (canChallenge) "挑战此人" else "暂不可挑战",
            color = if (canChallenge) Color.Black else TextGray,
            fontSize = 13.sp
        )
    }
}
