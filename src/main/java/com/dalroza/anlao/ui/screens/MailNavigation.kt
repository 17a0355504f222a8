/*
 * Switches the current page to mail, first pausing exploration through the engine if the realm
 * reports that exploring is in progress.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState
import com.dalroza.anlao.engine.GameEngine

internal class MailNavigation(
    private val engine: GameEngine,
    private val currentPage: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (engine.realm.value.isExploring) engine.pauseExploring()
        currentPage.value = "mail"
    }
}
