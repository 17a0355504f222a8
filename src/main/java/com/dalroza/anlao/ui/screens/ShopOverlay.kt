package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalroza.anlao.data.PlayerEntity
import com.dalroza.anlao.engine.GameEngine

/** A panel over the screen; taps outside it do nothing. */
@Composable
private fun OverlayPanel(title: String, close: @Composable () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Box(Modifier.fillMaxSize().background(Color(0xCC000000)).clickable(onClick = NoOpAction))
        Column(
            Modifier.fillMaxWidth().padding(16.dp).border(1.dp, GoldAccent, RoundedCornerShape(8.dp))
                .background(BgPanel, RoundedCornerShape(8.dp)).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, color = GoldAccent, fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                close()
            }
            content()
        }
    }
}

/** A kind of goods with its quantity, "-" and "+". */
@Composable
private fun QuantityRow(kind: String, qty: MutableIntState, onMinus: () -> Unit, onPlus: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(kind, color = TextWhite, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
        Text("数量", color = TextGray, fontSize = 12.sp)
        TextButton(onClick = onMinus, content = ShopQuantityMinusLabel)
        Text("${qty.intValue}", color = TextWhite)
        TextButton(onClick = onPlus, content = ShopQuantityPlusLabel)
    }
}

/** One buy button a tier: its name and price. */
@Composable
private fun TierButtons(tiers: List<String>, kind: String, prices: List<Long>, onBuy: (Int) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        tiers.forEachIndexed { tier, name ->
            Button(
                onClick = { onBuy(tier) },
                colors = ButtonDefaults.buttonColors(containerColor = BgDark),
                contentPadding = PaddingValues(horizontal = 4.dp),
                modifier = Modifier.weight(1f),
            ) { Text("$name$kind\n${prices[tier]}两", color = TextWhite, fontSize = 11.sp, lineHeight = 13.sp) }
        }
    }
}

/** The travelling shop: torches and antidotes in three tiers, enhancement cards (at most 5 a purchase). */
@Composable
internal fun ShopOverlay(engine: GameEngine, player: PlayerEntity) {
    val torchQty = remember { mutableIntStateOf(1) }
    val antidoteQty = remember { mutableIntStateOf(1) }
    val cardQty = remember { mutableIntStateOf(1) }
    val feedback = remember { mutableStateOf("") }
    val tiers = listOf("普通", "精良", "上乘")
    OverlayPanel("行商 · 银两 ${player.silver}", close = { TextButton(onClick = remember { CloseShop(engine) }, content = ShopLeaveLabel) }) {
        val torchQuantity = remember { TorchQuantityChanged(engine, torchQty) }
        QuantityRow("火折子", torchQty, { torchQuantity((torchQty.intValue - 1).coerceAtLeast(1)) }, { torchQuantity(torchQty.intValue + 1) })
        TierButtons(tiers, "火折子", engine.torchPrices, ShopOverlayTorchBuy(engine, engine.torchPrices, torchQty, feedback))
        val antidoteQuantity = remember { ShopOverlayAntidoteQuantityChange(engine, antidoteQty) }
        val antidoteTick = remember { ShopOverlayAntidoteTickSound(engine) }
        QuantityRow(
            "解毒散",
            antidoteQty,
            { if (antidoteQty.intValue > 1) antidoteQuantity(antidoteQty.intValue - 1) else antidoteTick() },
            { antidoteQuantity(antidoteQty.intValue + 1) },
        )
        TierButtons(tiers, "解毒散", engine.antidotePrices, ShopOverlayAntidoteBuy(engine, engine.antidotePrices, antidoteQty, feedback))
        val cardQuantity = remember { ShopOverlayCardQuantityChange(engine, cardQty) }
        val cardTick = remember { ShopOverlayCardTickSound(engine) }
        QuantityRow(
            "强化卡",
            cardQty,
            { if (cardQty.intValue > 1) cardQuantity(cardQty.intValue - 1) else cardTick() },
            { if (cardQty.intValue < 5) cardQuantity(cardQty.intValue + 1) else cardTick() },
        )
        val buyCards = BuyEnhancementCards(engine, cardQty, feedback)
        Button(onClick = { buyCards(0) }, colors = ButtonDefaults.buttonColors(containerColor = BgDark)) {
            Text("购买强化卡 ${engine.enhancementCardPrice}两", color = TextWhite, fontSize = 12.sp)
        }
        if (feedback.value.isNotEmpty()) Text(feedback.value, color = GoldAccent, fontSize = 13.sp)
    }
}

/** The blacksmith: pick an equipped item, then enhance (optionally with a card), reforge or repair it. */
@Composable
internal fun BlacksmithOverlay(engine: GameEngine, player: PlayerEntity) {
    val selectedSlot = remember { mutableIntStateOf(-1) }
    val feedback = remember { mutableStateOf("") }
    val useEnhancementCard = remember { mutableStateOf(false) }
    val first = player.equipped.indexOfFirst { it.category.isNotBlank() }
    LaunchedEffect(first) { if (selectedSlot.intValue < 0 && first >= 0) SelectSlotAction(first, selectedSlot, feedback)() }
    OverlayPanel("铁匠铺 · 银两 ${player.silver}", close = { TextButton(onClick = remember { CloseBlacksmithAction(engine) }) { BlacksmithLeaveLabel(this) } }) {
        LazyColumn(Modifier.heightIn(max = 260.dp), content = EquipmentListContent(player.equipped, selectedSlot, feedback))
        val item = player.equipped.getOrNull(selectedSlot.intValue)?.takeIf { it.category.isNotBlank() }
        if (item == null) {
            Text("没有可打造的装备", color = TextGray, fontSize = 12.sp)
        } else {
            val slot = selectedSlot.intValue
            val enhanceCost = engine.enhanceCost(slot)
            val reforgeCost = engine.reforgeCost(slot)
            val repairCost = engine.repairCost(slot)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = useEnhancementCard.value,
                    onCheckedChange = BlacksmithEnhancementToggle(engine, player, useEnhancementCard),
                    enabled = useEnhancementCard.value || player.enhancementCardCount > 0 && engine.enhancementCardsUsedToday() < GameEngine.DAILY_CARDS,
                )
                Text("使用强化卡（${player.enhancementCardCount}）", color = TextGray, fontSize = 12.sp)
            }
            Button(
                onClick = EnhanceEquipmentAction(engine, item, enhanceCost, selectedSlot, useEnhancementCard, feedback),
                colors = ButtonDefaults.buttonColors(containerColor = BgDark),
                content = { EnhanceButtonLabel(enhanceCost, engine.enhanceRateText(slot, useEnhancementCard.value))(this) },
            )
            Button(
                onClick = ReforgeEquipmentAction(engine, reforgeCost, selectedSlot, feedback),
                colors = ButtonDefaults.buttonColors(containerColor = BgDark),
                content = { ReforgeButtonLabel(reforgeCost)(this) },
            )
            Button(
                onClick = RepairEquipmentAction(engine, repairCost, selectedSlot, feedback),
                colors = ButtonDefaults.buttonColors(containerColor = BgDark),
                content = { RepairButtonLabel(repairCost)(this) },
            )
        }
        if (feedback.value.isNotEmpty()) {
            Column(Modifier.fillMaxWidth().background(BgDark, RoundedCornerShape(6.dp)).padding(8.dp)) {
                FeedbackText(feedback)
                BlacksmithFeedbackText(feedback)()
                FeedbackButton(feedback)
            }
        }
    }
}
