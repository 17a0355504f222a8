/*
 * Uses qty torches of one tier through the engine, then sends onFeedback a message built from
 * tiers[tier] and qty.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

class TorchUseFeedback(
    private val engine: GameEngine,
    private val tier: Int,
    private val onFeedback: (String) -> Unit,
    private val tiers: List<String>,
) : (Int) -> Unit {
    override fun invoke(qty: Int) {
        engine.useTorch(tier, qty)
        // This runs only after useTorch returns, so an exception thrown there skips the message.
        onFeedback("点燃${tiers[tier]}火折子×$qty")
    }
}
