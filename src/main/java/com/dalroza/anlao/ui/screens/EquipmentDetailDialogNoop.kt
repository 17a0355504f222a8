/*
 * A callback that does nothing, for dialog hooks that require one.
 */
package com.dalroza.anlao.ui.screens

internal object EquipmentDetailDialogNoop : () -> Unit {
    override fun invoke() {
        // 空操作
    }
}
