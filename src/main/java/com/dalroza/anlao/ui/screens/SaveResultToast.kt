/*
 * Writes a save-result toast: success text, or a notice that events or combat block saving.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState

internal class SaveResultToast(
    private val toastMessage: MutableState<String>,
) : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        toastMessage.value = if (saved) "保存成功" else "当前处于事件或战斗中，暂不能保存"
    }
}
