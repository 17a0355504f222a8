package com.dalroza.anlao.ui.screens

/**
 * Does nothing when invoked, for event dialog hooks that require a callback.
 */
internal object EventChoiceDialogNoop : () -> Unit {
    override fun invoke() {
        // 空操作
    }
}
