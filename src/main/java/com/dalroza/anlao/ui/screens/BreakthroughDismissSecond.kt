/*
 * Callback that only calls engine.dismissBreakthrough; it behaves the same as
 * BreakthroughDismissFirst.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal class BreakthroughDismissSecond(
    private val engine: GameEngine
) : Function0<Unit> {
    override fun invoke() {
        engine.dismissBreakthrough()
    }
}
