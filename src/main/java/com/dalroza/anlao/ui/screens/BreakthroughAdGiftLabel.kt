/*
 * Draws the black caption "看广告·突破馈赠" (watch an ad for a breakthrough gift) as one Text in the
 * caller's row.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object BreakthroughAdGiftLabel {
    @Composable
    operator fun invoke(rowScope: RowScope): Unit = with(rowScope) {
                // Shows text only and starts no ad itself.
                Text("看广告·突破馈赠", color = Color.Black)

    }

}
