/*
 * Selects the given slot index and clears the feedback text, so an old result isn't shown for it.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class SelectSlotAction(
    private val realIdx: Int,
    private val selectedSlot: MutableIntState,
    private val feedback: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        selectedSlot.intValue = realIdx
        feedback.value = ""
    }
}
