/*
 * Wraps engine.closeBlacksmith() as a zero-argument callback that can be passed as a handler.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal class CloseBlacksmithAction(
    private val engine: GameEngine
) : () -> Unit {
    override fun invoke() {
        engine.closeBlacksmith()
    }
}
