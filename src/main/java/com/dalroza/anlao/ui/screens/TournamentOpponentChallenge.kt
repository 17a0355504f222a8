/*
 * Challenges the captured opponent by rank through the engine and shows the returned text as a
 * toast, the same as TournamentOpponentChallengeItem.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal class TournamentOpponentChallenge(
    private val onToast: (String) -> Unit,
    private val engine: GameEngine,
    private val opponent: GameEngine.TournamentOpponent
) : () -> Unit {
    override fun invoke() {
        onToast(engine.challengeTournament(opponent.rank))
    }
}
