/*
 * Callback that only calls engine.dismissBreakthrough; it behaves the same as
 * BreakthroughDismissSecond.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal class BreakthroughDismissFirst(
    private val engine: GameEngine
) : Function0<Unit> {
    override fun invoke() {
        engine.dismissBreakthrough()
    }
}
