/*
 * Reforges the selected slot, plays a sound only on success, and sets the feedback text.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dalroza.anlao.engine.GameEngine

internal class ReforgeEquipmentAction(
    private val engine: GameEngine,
    private val reforgeCost: Long,
    private val selectedSlot: MutableIntState,
    private val feedback: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val success = engine.reforgeEquipped(selectedSlot.intValue)
        if (success) { engine.soundManager.playSfx("reforge_success") }
        // Every failure is reported as too little silver, naming reforgeCost.
        feedback.value = if (success) "重铸成功！" else "银两不足（需${reforgeCost}两）"
    }
}
