package com.dalroza.anlao.ui.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalroza.anlao.engine.GameEngine
import kotlinx.coroutines.delay

/**
 * The game: the top bar, the pages main / mail / tournament, the four tabs of the main page, and the
 * overlays the engine's state opens. [onReturnTitle] leaves for the title (after a death or from settings).
 */
@Composable
fun MainScreen(engine: GameEngine, onReturnTitle: () -> Unit) {
    val activity = LocalContext.current as? Activity
    val p by engine.player.collectAsState()
    val realm by engine.realm.collectAsState()
    val combat by engine.combatState.collectAsState()
    val event by engine.currentEvent.collectAsState()
    val upgrades by engine.upgradeOptions.collectAsState()
    val breakthrough by engine.breakthrough.collectAsState()
    val shopOpen by engine.shopOpen.collectAsState()
    val blacksmithOpen by engine.blacksmithOpen.collectAsState()
    val tournament by engine.tournament.collectAsState()
    val currentPage = remember { mutableStateOf("main") }
    val tab = remember { mutableIntStateOf(0) }
    val toastMessage = remember { mutableStateOf("") }
    val onSelect = remember { TabSelected(engine, currentPage, tab) }
    // One second of game time a second: exploration and the countdowns.
    LaunchedEffect(engine) { while (true) { delay(1000); engine.tick() } }
    LaunchedEffect(toastMessage.value) { if (toastMessage.value.isNotEmpty()) { delay(2500); toastMessage.value = "" } }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxWidth().background(BgPanel).padding(horizontal = 12.dp, vertical = 4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("${p.name} · ${p.realmName} · 等级${p.level}", color = GoldAccent, fontWeight = FontWeight.Bold, fontSize = 14.sp, modifier = Modifier.weight(1f))
                    Text("邮件", color = TextWhite, fontSize = 13.sp, modifier = Modifier.clickable(onClick = remember { MailNavigation(engine, currentPage) }).padding(6.dp))
                    Text("武道大会", color = GoldAccent, fontSize = 13.sp, modifier = Modifier.clickable(onClick = remember { OpenTournamentPage(currentPage) }).padding(6.dp))
                }
                Text("气血 ${p.hp}/${p.maxHp}  银两 ${p.silver}  第${realm.floor}层", color = TextWhite, fontSize = 12.sp)
            }
            Box(Modifier.weight(1f)) {
                when (currentPage.value) {
                    "mail" -> MailPage(currentPage)
                    "tournament" -> TournamentPage(engine, tournament, p, currentPage, activity, remember { ShowToast(toastMessage) })
                    else -> when (tab.intValue) {
                        0 -> ExploreTab(engine)
                        1 -> BagTab(engine, p, remember { ShowToast(toastMessage) })
                        2 -> CharacterTab(engine, p, remember { ShowToast(toastMessage) })
                        else -> SettingsTab(engine, onReturnTitle, toastMessage)
                    }
                }
            }
            NavigationBar(containerColor = BgPanel) {
                NavigationBarItem(selected = tab.intValue == 0, onClick = SelectExploreTab(onSelect), icon = ExploreIcon, label = ExploreLabel)
                NavigationBarItem(selected = tab.intValue == 1, onClick = SelectBagTab(onSelect), icon = BagIcon, label = BagLabel)
                NavigationBarItem(selected = tab.intValue == 2, onClick = SelectCharacterTab(onSelect), icon = CharacterIcon, label = CharacterLabel)
                NavigationBarItem(selected = tab.intValue == 3, onClick = SelectSettingsTab(onSelect), icon = SettingsIcon, label = SettingsLabel)
            }
        }
        if (shopOpen) ShopOverlay(engine, p)
        if (blacksmithOpen) BlacksmithOverlay(engine, p)
        combat?.let { c ->
            CombatOverlay(engine, c, p.name)
            if (c.enemyDead || c.playerDead) CombatResultDialog(engine, c, activity, onDeath = onReturnTitle)
        }
        // One dialog at a time: the event, then the upgrades, then the breakthrough.
        if (combat == null) {
            val e = event
            val u = upgrades
            val b = breakthrough
            when {
                e != null -> EventChoiceDialog(engine, e, activity)
                u != null -> UpgradeDialog(engine, u, p.rerolls, activity)
                b != null -> BreakthroughDialog(engine, b, activity)
            }
        }
        if (toastMessage.value.isNotEmpty()) {
            Row(
                Modifier.align(Alignment.Center).padding(24.dp).background(Color(0xEE000000), RoundedCornerShape(8.dp)).padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(toastMessage.value, color = TextWhite, fontSize = 14.sp, modifier = Modifier.weight(1f, fill = false))
                TextButton(onClick = { toastMessage.value = "" }, content = CloseButtonLabel)
            }
        }
    }
}

/** 江湖: the realm's state, exploring on or off, the shop and the blacksmith, the adventure log. */
@Composable
private fun ExploreTab(engine: GameEngine) {
    val realm by engine.realm.collectAsState()
    val logs by engine.logs.collectAsState()
    val p by engine.player.collectAsState()
    val lines: List<Any> = logs.indices.toList()
    val listState = rememberLazyListState()
    LaunchedEffect(logs.size) { if (logs.isNotEmpty()) listState.scrollToItem(logs.size - 1) }
    Column(Modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Column(Modifier.fillMaxWidth().background(BgPanel, RoundedCornerShape(6.dp)).padding(10.dp)) {
            Text("第${realm.floor}层 · 第${realm.room}间", color = GoldAccent, fontWeight = FontWeight.Bold)
            Text("心魔 ${realm.innerDemon}", color = if (realm.innerDemon >= 50) HpRed else TextGray, fontSize = 12.sp)
            Text(
                (if (p.torchActive) "火折子燃烧中 ${p.torchSecondsLeft}s" else "地牢昏暗") + "  " +
                    (if (p.antidoteActive) "解毒散生效中 ${p.antidoteSecondsLeft}s" else ""),
                color = TextGray, fontSize = 12.sp,
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(
                onClick = { if (realm.isExploring) engine.pauseExploring() else engine.startExploring() },
                colors = ButtonDefaults.buttonColors(containerColor = GoldAccent),
            ) { Text(if (realm.isExploring) "暂停探索" else "开始探索", color = Color.Black, fontWeight = FontWeight.Bold) }
            Button(onClick = { engine.openShop() }, colors = ButtonDefaults.buttonColors(containerColor = BgPanel)) { Text("商店", color = TextWhite) }
            Button(onClick = { engine.openBlacksmith() }, colors = ButtonDefaults.buttonColors(containerColor = BgPanel)) { Text("铁匠铺", color = TextWhite) }
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = listState) {
            items(
                lines.size,
                key = AdventureItemKeyLookup({ it }, lines),
                contentType = AdventureItemContentTypeLookup(AdventureItemsDefaultKey, lines),
            ) { AdventureItemContent(logs)(this, it) }
        }
    }
}

/** 设置: save (refused in an event or a fight), delete the save and return to the title, or just return. */
@Composable
private fun SettingsTab(engine: GameEngine, onReturnTitle: () -> Unit, toastMessage: MutableState<String>) {
    val showDeleteDialog = remember { mutableStateOf(false) }
    val saveResult = remember { SaveResultToast(toastMessage) }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Button(onClick = { saveResult(engine.saveGame()) }, colors = ButtonDefaults.buttonColors(containerColor = GoldAccent)) {
            Text("保存游戏", color = Color.Black, fontWeight = FontWeight.Bold)
        }
        Button(onClick = { showDeleteDialog.value = true }, colors = ButtonDefaults.buttonColors(containerColor = BgPanel)) {
            Text("删除存档", color = DangerRed)
        }
        TextButton(onClick = { engine.pauseExploring(); onReturnTitle() }) { Text("返回标题", color = TextGray) }
    }
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = remember { CloseDeleteDialog(showDeleteDialog) },
            title = { Text("删除存档", color = DangerRed, fontWeight = FontWeight.Bold) },
            text = { Text("存档将被删除并返回标题，确定吗？", color = TextWhite) },
            confirmButton = { TextButton(onClick = DeleteSaveAndReturn(engine, onReturnTitle, showDeleteDialog), content = ConfirmDeleteLabel) },
            dismissButton = { TextButton(onClick = CloseDeleteDialog(showDeleteDialog), content = CancelDeleteLabel) },
            containerColor = BgPanel,
        )
    }
}

/** 邮件: no mail reaches the player yet; the claim button stays off until one does. */
@Composable
private fun MailPage(currentPage: MutableState<String>) {
    Column(Modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("邮件", color = GoldAccent, fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            TextButton(onClick = remember { ReturnToMainPage(currentPage) }, content = BackButtonLabel)
        }
        Text("暂无邮件", color = TextGray)
        Button(onClick = NoOpAction, enabled = false, colors = ButtonDefaults.buttonColors(containerColor = GoldAccent), content = ClaimRewardLabel)
    }
}
