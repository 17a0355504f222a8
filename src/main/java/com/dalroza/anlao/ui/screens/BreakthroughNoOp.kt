/*
 * Shared callback that does nothing, usable wherever a Function0 handler is required.
 */
package com.dalroza.anlao.ui.screens

internal object BreakthroughNoOp : Function0<Unit> {
    override fun invoke() = Unit
}
