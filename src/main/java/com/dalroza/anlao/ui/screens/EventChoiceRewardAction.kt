/*
 * Grants the ad reward for the current event; only chest_reroll and merchant_bonus call the
 * engine, and any other event name does nothing.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal class EventChoiceRewardAction(
    private val currentEvent: String,
    private val engine: GameEngine
) : () -> Unit {
    override fun invoke() {
        when (currentEvent) {
            "chest_reroll" -> engine.chestRerollByAd()
            "merchant_bonus" -> engine.merchantBonusByAd()
        }
    }
}
