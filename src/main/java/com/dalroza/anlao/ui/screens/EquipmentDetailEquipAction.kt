/*
 * Wraps the given equip callback and forwards each invocation to it unchanged.
 */
package com.dalroza.anlao.ui.screens

internal class EquipmentDetailEquipAction(
    private val onEquip: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEquip()
    }
}
