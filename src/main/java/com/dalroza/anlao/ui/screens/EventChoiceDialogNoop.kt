package com.dalroza.anlao.ui.screens

/**
 * Callback that does nothing; passing it leaves the dialog state unchanged.
 */
private object EventChoiceDialogNoop : () -> Unit {
    override fun invoke() {
        // 空操作
    }
}
