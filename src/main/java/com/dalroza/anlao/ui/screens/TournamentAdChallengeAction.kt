/*
 * Asks the engine to grant an ad-reward tournament challenge and passes the text the engine
 * returns straight to the toast callback.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine

internal class TournamentAdChallengeAction(
    private val onToast: (String) -> Unit,
    private val engine: GameEngine
) : () -> Unit {
    override fun invoke() {
        onToast(engine.grantTournamentAdChallenge())
    }
}
