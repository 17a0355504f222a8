/*
 * Handles a buy tap for one antidote tier: the engine attempts the purchase at the current
 * quantity, and the result becomes a message in the shared feedback state.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dalroza.anlao.engine.GameEngine

internal class ShopOverlayAntidoteBuy(
    private val engine: GameEngine,
    private val antidotePrices: List<Long>,
    private val antidoteQty: MutableIntState,
    private val feedback: MutableState<String>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val bought = engine.buyAntidote(index, antidoteQty.intValue)
        feedback.value = if (bought) {
            // Only three tier labels exist, so index must be 0, 1 or 2.
            val tier = listOf("普通", "精良", "上乘")[index]
            "购入${tier}解毒散×${antidoteQty.intValue}！"
        } else {
            "银两不足（需${antidotePrices[index] * antidoteQty.intValue}两）"
        }
    }
}
