/*
 * Renders one torch tier row in a lazy list. idx picks a tier number from items, and that tier
 * indexes tiers for the name and tierColors for the colour. While player.torchActive is set, the
 * effect text shows the seconds left. Otherwise it shows a fixed description. Quantity edits go
 * into the shared torchUseQty state, and use actions go through TorchUseFeedback.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.dalroza.anlao.data.PlayerEntity
import com.dalroza.anlao.engine.GameEngine

class TorchTierItem(
    private val items: List<Int>,
    private val tiers: List<String>,
    private val player: PlayerEntity,
    private val engine: GameEngine,
    private val tierColors: List<Color>,
    private val torchUseQty: MutableIntState,
    private val onFeedback: (String) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, idx: Int) {
        with(scope) {
            // items maps list position to tier number. tiers and tierColors need an entry for
            // every tier that appears in items, or indexing throws.
            val tier = items[idx]
            val name = "${tiers[tier]}火折子"
            val effect = if (player.torchActive) {
                "燃烧中 ${player.torchSecondsLeft}s"
            } else {
                "照亮地牢，防止心魔暴涨"
            }
            // Quantity example: with 3 torches held and 5 chosen, qty shows 3. With none held, the
            // cap becomes 1, so a chosen 4 shows 1.
            ConsumableTierRow(
                iconPath = "ui/icons/fire_torch.png",
                kindLabel = "火折子",
                name = name,
                effect = effect,
                count = engine.torchCount(tier),
                durationMinutes = engine.torchDurationForTier(tier),
                color = tierColors[tier],
                // Chosen quantity, capped at the torches held (at least 1).
                qty = torchUseQty.intValue.coerceAtMost(engine.torchCount(tier).coerceAtLeast(1)),
                onQtyChange = remember { InventoryTorchUseQtySetter(torchUseQty) },
                onUse = TorchUseFeedback(engine, tier, onFeedback, tiers),
                engine = engine,
            )
        }
    }
}
