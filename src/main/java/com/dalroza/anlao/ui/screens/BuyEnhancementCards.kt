/*
 * Buys enhancement cards in the amount held in cardQty through the engine, then reports success or
 * failure through the feedback state.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dalroza.anlao.engine.GameEngine

internal class BuyEnhancementCards(
    private val engine: GameEngine,
    private val cardQty: MutableIntState,
    private val feedback: MutableState<String>,
) : (Int) -> Unit {
    /**
     * The index argument is not read.
     */
    override fun invoke(index: Int) {
        val success = engine.buyEnhancementCards(cardQty.intValue)
        feedback.value = if (success) "购入强化卡×${cardQty.intValue}！"
        else "购买失败，请查看日志"
    }
}
