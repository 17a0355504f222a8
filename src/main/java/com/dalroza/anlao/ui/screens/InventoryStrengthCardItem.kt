/*
 * Draws one lazy-list row for the player's enhancement cards. The row holds an icon, then a text
 * column with the card count and a usage hint with today's used count out of 5, then a short
 * trailing label. The class only reads player and engine during composition. It changes no state
 * and has no click handling, so the row is display only.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalroza.anlao.data.PlayerEntity
import com.dalroza.anlao.engine.GameEngine

class InventoryStrengthCardItem(
    private val player: PlayerEntity,
    private val engine: GameEngine,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            // The 3dp vertical padding comes before the border, so it spaces rows apart outside
            // the outline. The 8dp padding comes after the border and background, so it keeps the
            // content inside the rounded gold frame.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 3.dp)
                    .border(1.dp, GoldAccent.copy(alpha = 0.7f), RoundedCornerShape(6.dp))
                    .background(BgPanel, RoundedCornerShape(6.dp))
                    .padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AssetImageBox("ui/icons/strength_card.png", 36, "强化卡")
                // weight(1f) gives this column only the width left over after the icon and the
                // trailing label, so long hint text wraps instead of pushing the label off the
                // row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The count is read from player on each composition.
                    Text(
                        "强化卡 ×${player.enhancementCardCount}",
                        color = GoldAccent,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // The limit of 5 is fixed in this string. Only the used count comes from the
                    // engine.
                    Text(
                        "强化时勾选使用；下一次强化必定成功；今日已用${engine.enhancementCardsUsedToday()}/5张",
                        color = TextGray,
                        fontSize = 10.sp,
                        lineHeight = 13.sp,
                    )
                }
                Text("强化时使用", color = TextGray, fontSize = 10.sp)
            }
        }
    }
}
