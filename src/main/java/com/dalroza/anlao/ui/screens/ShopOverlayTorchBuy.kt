/*
 * Handles a buy tap for one torch tier: the engine attempts the purchase at the current quantity,
 * and the result becomes a message in the shared feedback state.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dalroza.anlao.engine.GameEngine

internal class ShopOverlayTorchBuy(
    private val engine: GameEngine,
    private val torchPrices: List<Long>,
    private val torchQty: MutableIntState,
    private val feedback: MutableState<String>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val bought = engine.buyTorch(index, torchQty.intValue)
        feedback.value = if (bought) {
            // Only three tier labels exist, so index must be 0, 1 or 2.
            val tier = listOf("普通", "精良", "上乘")[index]
            "购入${tier}火折子×${torchQty.intValue}！"
        } else {
            "银两不足（需${torchPrices[index] * torchQty.intValue}两）"
        }
    }
}
