/*
 * Returns an opponent's rank, the same as TournamentOpponentKeySelector.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal object TournamentOpponentRankSelector : (GameEngine.TournamentOpponent) -> Any {
    override fun invoke(opponent: GameEngine.TournamentOpponent): Any = opponent.rank
}
