/*
 * Callback object that does nothing; usable wherever a Function0 is required.
 */
package com.dalroza.anlao.ui.screens

internal object CombatResultNoOp : Function0<Unit> {
    override fun invoke() = Unit
}
