/*
 * Wraps the supplied onDeath callback and calls it unchanged on each invoke.
 */
package com.dalroza.anlao.ui.screens

internal class DeathCallback(
    private val onDeath: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDeath()
    }
}
