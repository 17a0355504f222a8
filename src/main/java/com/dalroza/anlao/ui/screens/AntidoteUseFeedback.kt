/*
 * Uses qty antidotes of one tier through the engine, then sends onFeedback a message built from
 * tiers[tier] and qty.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

class AntidoteUseFeedback(
    private val engine: GameEngine,
    private val tier: Int,
    private val onFeedback: (String) -> Unit,
    private val tiers: List<String>,
) : (Int) -> Unit {
    override fun invoke(qty: Int) {
        engine.useAntidote(tier, qty)
        onFeedback("服用${tiers[tier]}解毒散×$qty")
    }
}
