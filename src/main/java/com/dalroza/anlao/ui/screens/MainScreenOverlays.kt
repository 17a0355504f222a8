package com.dalroza.anlao.ui.screens

import android.app.Activity
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalroza.anlao.adsdk.AdHelper
import com.dalroza.anlao.engine.GameEngine
import kotlinx.coroutines.launch

/** A realm event with its options; ad options are drawn black on gold and go through a reward ad. */
@Composable
internal fun EventChoiceDialog(engine: GameEngine, event: GameEngine.RealmEvent, activity: Activity?) {
    val isAdLoading = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = EventChoiceDialogNoop,
        title = { Text(event.title, color = GoldAccent, fontWeight = FontWeight.Bold) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                if (event.speaker.isBlank()) {
                    Text(event.text, color = TextWhite)
                } else {
                    val line = DialogueLine(event.speaker, event.text)
                    Text("${line.speaker}：${line.content}", color = TextWhite)
                }
            }
        },
        confirmButton = {
            Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                event.options.forEachIndexed { index, option ->
                    val isAdOption = event.isAdOption(index)
                    val text = EventChoiceOptionText(option, isAdOption)
                    Button(
                        onClick = EventChoiceOptionClick(engine, isAdOption, activity, index, event.id, isAdLoading),
                        enabled = !isAdLoading.value,
                        colors = ButtonDefaults.buttonColors(containerColor = if (isAdOption) GoldAccent else BgDark),
                    ) { with(text) { invoke() } }
                }
            }
        },
        containerColor = BgPanel,
    )
}

/** A fight: both sides' hp, the floating damage, the log; the attack loops run while it lasts. */
@Composable
internal fun CombatOverlay(engine: GameEngine, combat: GameEngine.CombatState, playerName: String) {
    LaunchedEffect(combat.combatId) {
        launch { playerAttackLoop(engine, combat.combatId, combat.playerDelayMs) }
        launch { enemyAttackLoop(engine, combat.combatId, combat.enemyDelayMs) }
    }
    @Suppress("UNCHECKED_CAST")
    val noKey = CombatOverlayNoKey as (Any) -> Any
    val logs: List<Any> = combat.logs
    val listState = rememberLazyListState()
    LaunchedEffect(combat.logs.size) { if (combat.logs.isNotEmpty()) listState.scrollToItem(combat.logs.size - 1) }
    Box(Modifier.fillMaxSize().background(Color(0xE6000000)), contentAlignment = Alignment.Center) {
        Column(
            Modifier.fillMaxWidth().padding(16.dp).border(1.dp, HpRed, RoundedCornerShape(8.dp))
                .background(BgPanel, RoundedCornerShape(8.dp)).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Fighter(playerName, combat.playerHp, combat.playerMaxHp, combat.damages.filter { !it.onEnemy }, Modifier.weight(1f))
                Fighter(combat.enemyName, combat.enemyHp, combat.enemyMaxHp, combat.damages.filter { it.onEnemy }, Modifier.weight(1f))
            }
            LazyColumn(Modifier.fillMaxWidth().height(220.dp), state = listState) {
                items(
                    logs.size,
                    key = { CombatOverlayKey(noKey, logs)(it) ?: it },
                    contentType = { CombatOverlayContentType(noKey, logs)(it) },
                ) { CombatOverlayLogItem(combat.logs)(this, it) }
            }
        }
    }
}

@Composable
private fun Fighter(name: String, hp: Int, maxHp: Int, damages: List<GameEngine.FloatingDamage>, modifier: Modifier) {
    Column(modifier) {
        Text(name, color = TextWhite, fontWeight = FontWeight.Bold)
        LinearProgressIndicator(
            progress = { if (maxHp > 0) hp.toFloat() / maxHp else 0f },
            color = HpRed,
            trackColor = BgDark,
            modifier = Modifier.fillMaxWidth(),
        )
        Text("$hp/$maxHp", color = TextGray, fontSize = 11.sp)
        Box(Modifier.fillMaxWidth().height(24.dp)) {
            damages.forEach { FloatingDamageText(it) }
        }
    }
}

/** A damage number rising and springing into size. */
@Composable
private fun FloatingDamageText(damage: GameEngine.FloatingDamage) {
    val lift = remember(damage.id) { Animatable(0f) }
    val scale = remember(damage.id) { Animatable(1.6f) }
    LaunchedEffect(damage.id) {
        launch { floatingDamageLift(lift, damage.stackIndex) }
        floatingDamageScale(scale)
    }
    Text(
        if (damage.crit) "暴击 -${damage.value}" else "-${damage.value}",
        color = if (damage.crit) GoldAccent else HpRed,
        fontSize = if (damage.crit) 16.sp else 13.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.graphicsLayer { translationY = lift.value.dp.toPx(); scaleX = scale.value; scaleY = scale.value },
    )
}

/** The end of a fight: continue (or double by ad), or after a death revive by ad, retreat a floor or leave. */
@Composable
internal fun CombatResultDialog(engine: GameEngine, combat: GameEngine.CombatState, activity: Activity?, onDeath: () -> Unit) {
    val isAdLoading = remember(combat.combatId) { mutableStateOf(false) }
    val showAdOptions = remember(combat.combatId) { mutableStateOf(true) }
    val gold = ButtonDefaults.buttonColors(containerColor = GoldAccent)
    AlertDialog(
        onDismissRequest = CombatResultNoOp,
        title = {
            Text(if (combat.playerDead) "战败" else "胜利", color = if (combat.playerDead) HpRed else GoldAccent, fontWeight = FontWeight.Bold)
        },
        text = {
            val reward = "银两${combat.rewardSilver}、经验${combat.rewardExp}" + (combat.rewardItem?.let { "、${it.rarity}${it.category}" } ?: "")
            Text(
                when {
                    combat.playerDead -> "你被${combat.enemyName}击败了……"
                    combat.rewardDoubled -> "击败${combat.enemyName}！获得$reward（双倍）"
                    else -> "击败${combat.enemyName}！获得$reward"
                },
                color = TextWhite,
            )
        },
        confirmButton = {
            Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                if (combat.isTournament) {
                    Button(onClick = CombatResultDismissAction(engine, isAdLoading, showAdOptions), colors = gold) { ReturnToTournamentLabel(this) }
                } else if (combat.playerDead) {
                    if (showAdOptions.value && !combat.reviveUsed) {
                        Button(
                            onClick = {
                                AdHelper.showRewardAd(
                                    activity = activity,
                                    onReward = CombatResultReviveByAd(engine),
                                    onAdLoading = CombatResultStartAdLoading(isAdLoading),
                                    onAdClosed = CombatResultAdDismiss(isAdLoading, showAdOptions),
                                )
                            },
                            enabled = !isAdLoading.value,
                            colors = gold,
                        ) { ReviveByAdLabel(this) }
                    }
                    Button(onClick = CombatResultReturnAfterDeath(engine), colors = ButtonDefaults.buttonColors(containerColor = BgDark)) {
                        RetreatFloorLabel(this)
                    }
                    TextButton(onClick = DeathCallback(onDeath)) { ReturnToTitleLabel(this) }
                } else {
                    Button(onClick = CombatResultDismissAction(engine, isAdLoading, showAdOptions), colors = gold) { ContinueExploringLabel(this) }
                    if (showAdOptions.value && !combat.rewardDoubled) {
                        Button(
                            onClick = {
                                AdHelper.showRewardAd(
                                    activity = activity,
                                    onReward = CombatResultDoubleReward(engine),
                                    onAdLoading = CombatResultAdLoadingStart(isAdLoading),
                                    onAdClosed = CombatResultAdDismiss(isAdLoading, showAdOptions),
                                )
                            },
                            enabled = !isAdLoading.value,
                            colors = gold,
                        ) { DoubleRewardByAdLabel(this) }
                    }
                }
            }
        },
        containerColor = BgPanel,
    )
}

/** 境界提升: pick one upgrade; reroll while rerolls last, or three more by ad. */
@Composable
internal fun UpgradeDialog(engine: GameEngine, options: List<com.dalroza.anlao.config.UpgradeOption>, rerolls: Int, activity: Activity?) {
    val isAdLoading = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = NoOpAction,
        title = BoundaryUpgradeTitle,
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                options.forEachIndexed { index, opt ->
                    Button(
                        onClick = SelectUpgradeAction(engine, index),
                        colors = ButtonDefaults.buttonColors(containerColor = BgDark),
                        modifier = Modifier.fillMaxWidth(),
                    ) { UpgradeOptionLabel(opt)(this) }
                }
            }
        },
        confirmButton = {
            Button(
                onClick = ShowRewardAdAction(activity, engine, isAdLoading),
                enabled = !isAdLoading.value,
                colors = ButtonDefaults.buttonColors(containerColor = GoldAccent),
                content = AdRetryButtonLabel,
            )
        },
        dismissButton = {
            TextButton(onClick = RerollAction(engine), enabled = rerolls > 0) { RerollCountLabel(rerolls)(this) }
        },
        containerColor = BgPanel,
    )
}

/** 境界突破: confirm, then the ad gift or hold off; tapping outside does nothing. */
@Composable
internal fun BreakthroughDialog(engine: GameEngine, breakthrough: GameEngine.BreakthroughState, activity: Activity?) {
    val showAdStage = remember { mutableStateOf(false) }
    val isAdLoading = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = BreakthroughNoOp,
        title = BreakthroughTitle,
        text = { Text("${breakthrough.from} → ${breakthrough.to}", color = TextWhite) },
        confirmButton = {
            if (!showAdStage.value) {
                Button(onClick = BreakthroughConfirm(engine, showAdStage), colors = ButtonDefaults.buttonColors(containerColor = GoldAccent)) {
                    BreakthroughConfirmLabel(this)
                }
            } else {
                Button(
                    onClick = BreakthroughWatchAd(activity, engine, isAdLoading),
                    enabled = !isAdLoading.value,
                    colors = ButtonDefaults.buttonColors(containerColor = GoldAccent),
                ) { BreakthroughAdGiftLabel(this) }
            }
        },
        dismissButton = {
            TextButton(onClick = if (showAdStage.value) BreakthroughDismissSecond(engine) else BreakthroughDismissFirst(engine)) {
                BreakthroughHoldOffLabel(this)
            }
        },
        containerColor = BgPanel,
    )
}
