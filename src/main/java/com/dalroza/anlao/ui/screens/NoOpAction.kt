/*
 * Click handler whose invocation has no effect.
 */
package com.dalroza.anlao.ui.screens

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit

}
