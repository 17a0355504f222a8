/*
 * Handles a tab pick: plays a confirm sound, returns to the main page and stores the chosen index
 * in tab.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dalroza.anlao.engine.GameEngine

internal class TabSelected(
    private val engine: GameEngine,
    private val currentPage: MutableState<String>,
    private val tab: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        engine.soundManager.playSfx("wood_confirm")
        // Only tab 0 leaves exploration running, so index 2 chosen while exploring pauses it.
        if (index != 0 && engine.realm.value.isExploring) engine.pauseExploring()
        currentPage.value = "main"
        tab.intValue = index
    }
}
