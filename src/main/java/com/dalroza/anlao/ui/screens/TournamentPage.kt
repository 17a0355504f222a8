package com.dalroza.anlao.ui.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalroza.anlao.adsdk.AdHelper
import com.dalroza.anlao.data.PlayerEntity
import com.dalroza.anlao.engine.GameEngine

/** 武道大会: the player's row, the ranked opponents; select one and challenge, extra challenges by ad. */
@Composable
internal fun TournamentPage(
    engine: GameEngine,
    tournament: GameEngine.TournamentState,
    player: PlayerEntity,
    currentPage: MutableState<String>,
    activity: Activity?,
    onToast: (String) -> Unit,
) {
    val selectedOpponent = remember { mutableStateOf<GameEngine.TournamentOpponent?>(null) }
    val isAdLoading = remember { mutableStateOf(false) }
    val opponents: List<Any> = tournament.opponents
    Column(Modifier.fillMaxSize().padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("武道大会", color = GoldAccent, fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            TextButton(onClick = remember { ReturnToMainPage(currentPage) }, content = BackButtonLabel)
        }
        LazyColumn(Modifier.weight(1f)) {
            item { TournamentPlayerItem(tournament, player)(this) }
            items(
                opponents.size,
                key = TournamentItemsKey({ TournamentOpponentKeySelector(it as GameEngine.TournamentOpponent) }, opponents),
                contentType = { TournamentItemsContentType(opponents[it]) },
            ) { index ->
                val opponent = tournament.opponents[index]
                val selected = selectedOpponent.value?.let(TournamentOpponentRankSelector) == TournamentOpponentRankSelector(opponent)
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 2.dp)
                        .border(1.dp, if (selected) GoldAccent else BorderWhite, RoundedCornerShape(6.dp))
                        .clickable(onClick = TournamentOpponentSelectItem(opponent, selectedOpponent)).padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        "第${opponent.rank}名",
                        color = GoldAccent,
                        fontSize = 12.sp,
                        modifier = Modifier.clickable(onClick = TournamentOpponentSelect(opponent, selectedOpponent)).padding(end = 8.dp),
                    )
                    Column(Modifier.weight(1f)) {
                        Text(opponent.name, color = TextWhite, fontWeight = FontWeight.Bold)
                        Text("战力 ${opponent.power}", color = TextGray, fontSize = 11.sp)
                    }
                    if (selected) {
                        Button(
                            onClick = TournamentOpponentChallengeItem(onToast, engine, opponent),
                            enabled = canChallenge(tournament, opponent),
                            colors = ButtonDefaults.buttonColors(containerColor = GoldAccent),
                            content = { TournamentOpponentChallengeLabel(canChallenge(tournament, opponent))(this) },
                        )
                    }
                }
            }
        }
        selectedOpponent.value?.let { opponent ->
            Row(
                Modifier.fillMaxWidth().background(BgPanel, RoundedCornerShape(6.dp)).padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("已选：第${opponent.rank}名 ${opponent.name}", color = TextWhite, fontSize = 13.sp, modifier = Modifier.weight(1f))
                Button(
                    onClick = TournamentOpponentChallenge(onToast, engine, opponent),
                    enabled = canChallenge(tournament, opponent),
                    colors = ButtonDefaults.buttonColors(containerColor = GoldAccent),
                    content = { TournamentOpponentChallengeLabel(canChallenge(tournament, opponent))(this) },
                )
                TextButton(onClick = { selectedOpponent.value = null }, content = ClosePanelButtonLabel)
            }
        }
        Button(
            onClick = {
                val remaining = tournament.adChallengesLeft
                if (engine.canWatchTournamentAd()) {
                    AdHelper.showRewardAd(
                        activity = activity,
                        onReward = TournamentAdChallengeAction(onToast, engine),
                        onAdLoading = TournamentAdLoadingStart(isAdLoading),
                        onAdClosed = TournamentAdLoadingStop(isAdLoading),
                    )
                } else {
                    TournamentAdCooldownToast(onToast)(remaining)
                }
            },
            enabled = !isAdLoading.value,
            colors = ButtonDefaults.buttonColors(containerColor = GoldAccent),
            modifier = Modifier.fillMaxWidth(),
        ) { Text("看广告·增加挑战次数", color = androidx.compose.ui.graphics.Color.Black, fontSize = 13.sp) }
    }
}

/** The player's own place in the tournament. */
@Composable
fun TournamentPlayerRow(tournament: GameEngine.TournamentState, player: PlayerEntity) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp).background(BgPanel, RoundedCornerShape(6.dp)).padding(8.dp)) {
        Text("${player.name}  ${if (tournament.playerRank > 0) "第${tournament.playerRank}名" else "未上榜"}", color = GoldAccent, fontWeight = FontWeight.Bold)
        Text("今日挑战次数 ${tournament.challengesLeft}", color = TextGray, fontSize = 12.sp)
    }
}

private fun canChallenge(tournament: GameEngine.TournamentState, opponent: GameEngine.TournamentOpponent) =
    opponent.rank < tournament.playerRank && tournament.challengesLeft > 0
