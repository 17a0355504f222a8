/*
 * Callback that forwards to engine.breakthroughBonusByAd; BreakthroughWatchAd passes it as the
 * onReward handler.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal class BreakthroughAdBonus(
    private val engine: GameEngine
) : Function0<Unit> {
    override fun invoke() {
        engine.breakthroughBonusByAd()
    }
}
