/*
 * Repairs the selected slot, plays a sound only on success, and sets the feedback text.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dalroza.anlao.engine.GameEngine

internal class RepairEquipmentAction(
    private val engine: GameEngine,
    private val repairCost: Long,
    private val selectedSlot: MutableIntState,
    private val feedback: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val success = engine.repairEquipment(selectedSlot.intValue)
        if (success) { engine.soundManager.playSfx("repair_success") }
        // Every failure is reported as too little silver, naming repairCost.
        feedback.value = if (success) "修复成功！" else "银两不足（需${repairCost}两）"
    }
}
