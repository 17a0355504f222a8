/*
 * Supplies a composable that emits nothing, for slots that need a lambda but should stay blank.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.Composable

internal object EmptyContent {
    // Empty content slot.
    @Composable
    operator fun invoke(): Unit = run {
    }

}
