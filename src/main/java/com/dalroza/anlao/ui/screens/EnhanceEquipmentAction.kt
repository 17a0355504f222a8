/*
 * Makes one enhancement attempt on the selected equipment slot, plays a sound only on success, and
 * writes a result message into the shared feedback state.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dalroza.anlao.data.EquipmentItem
import com.dalroza.anlao.engine.GameEngine

internal class EnhanceEquipmentAction(
    private val engine: GameEngine,
    private val item: EquipmentItem,
    private val enhanceCost: Long,
    private val selectedSlot: MutableIntState,
    private val useEnhancementCard: MutableState<Boolean>,
    private val feedback: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Checked before the attempt, and used only to tell a failed roll from having too little
        // silver.
        val affordable = engine.player.value.silver >= enhanceCost
        val success = engine.enhanceEquipped(selectedSlot.intValue, useEnhancementCard.value)
        if (success) { engine.soundManager.playSfx("enhance_success") }
        // The cap message takes precedence: an item at or above MAX_ENHANCE shows it even if the
        // attempt reported success.
        feedback.value =
            if (item.lvl >= GameEngine.MAX_ENHANCE) {
                "已达上限+30"
            } else if (success) {
                "强化成功！"
            } else if (affordable) {
                "强化失败"
            } else {
                "银两不足（需${enhanceCost}两）"
            }
    }
}
