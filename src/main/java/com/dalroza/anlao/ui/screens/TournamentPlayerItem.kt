/*
 * Supplies lazy-list item content that draws a TournamentPlayerRow. The row uses the tournament
 * state and player captured when this object was built, so it shows those values and not fresher
 * ones.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dalroza.anlao.data.PlayerEntity
import com.dalroza.anlao.engine.GameEngine

internal class TournamentPlayerItem(
    private val tournament: GameEngine.TournamentState,
    private val player: PlayerEntity
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        TournamentPlayerRow(tournament = tournament, player = player)
    }
}
