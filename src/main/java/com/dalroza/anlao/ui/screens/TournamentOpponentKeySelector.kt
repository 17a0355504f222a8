/*
 * Returns an opponent's rank as its key, the same as TournamentOpponentRankSelector.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal object TournamentOpponentKeySelector : (GameEngine.TournamentOpponent) -> Any {
    override fun invoke(opponent: GameEngine.TournamentOpponent): Any = opponent.rank
}
