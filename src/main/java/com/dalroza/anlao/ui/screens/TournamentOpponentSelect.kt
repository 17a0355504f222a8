/*
 * Writes the captured opponent into the shared selection state and replaces any earlier choice,
 * the same as TournamentOpponentSelectItem.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.MutableState
import com.dalroza.anlao.engine.GameEngine

internal class TournamentOpponentSelect(
    private val opponent: GameEngine.TournamentOpponent,
    private val selectedOpponent: MutableState<GameEngine.TournamentOpponent?>
) : () -> Unit {
    override fun invoke() {
        selectedOpponent.value = opponent
    }
}
