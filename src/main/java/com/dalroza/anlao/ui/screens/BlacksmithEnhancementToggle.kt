package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

import com.dalroza.anlao.data.PlayerEntity
import com.dalroza.anlao.engine.GameEngine

internal class BlacksmithEnhancementToggle(
    private val engine: GameEngine,
    private val player: PlayerEntity,
    private val useEnhancementCard: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    /**
     * Checking is refused, leaving false, without a card or after 5 uses; unchecking always works.
     */
    override fun invoke(checked: Boolean) {
        // The card can only be enabled while one is owned and fewer than 5 were used today
        useEnhancementCard.value = checked && player.enhancementCardCount > 0 && engine.enhancementCardsUsedToday() < GameEngine.DAILY_CARDS
    }
}
