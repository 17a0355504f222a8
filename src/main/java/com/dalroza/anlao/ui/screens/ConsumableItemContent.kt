/*
 * Renders one row of a lazy list of antidote tiers. The row index picks a tier from items, and
 * that tier indexes the tier names and the colours. Counts, durations and the active-effect text
 * are read from the engine and player on each composition. One quantity state is shared by every
 * row.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

import com.dalroza.anlao.data.PlayerEntity
import com.dalroza.anlao.engine.GameEngine

class ConsumableItemContent(
    private val items: List<Int>,
    private val tiers: List<String>,
    private val player: PlayerEntity,
    private val engine: GameEngine,
    private val tierColors: List<Color>,
    private val antidoteUseQty: MutableIntState,
    private val onFeedback: (String) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val tier = items[index]
        // The shown quantity is the shared value capped at this tier's stock, with the cap raised
        // to at least 1. A stored 5 with 2 held shows 2; with 0 held it shows at most 1.
        ConsumableTierRow(iconPath = "ui/icons/herb_antidote.png", kindLabel = "解毒散", name = "${tiers[tier]}解毒散", effect = if (player.antidoteActive) "生效中 ${player.antidoteSecondsLeft}s" else "免疫中毒，深层地牢必备", count = engine.antidoteCount(tier), durationMinutes = engine.antidoteDurationForTier(tier), color = tierColors[tier], qty = antidoteUseQty.intValue.coerceAtMost(engine.antidoteCount(tier).coerceAtLeast(1)), onQtyChange = remember { AntidoteQtySetter(antidoteUseQty) }, onUse = AntidoteUseFeedback(engine, tier, onFeedback, tiers), engine = engine)
    }

}
