package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalroza.anlao.data.EquipmentItem
import com.dalroza.anlao.data.PlayerEntity
import com.dalroza.anlao.engine.GameEngine

private val consumableTiers = listOf("普通", "精良", "上乘")
private val consumableTierColors = listOf(Color(0xFFBDBDBD), Color(0xFF42A5F5), Color(0xFFFFA726))

/** 行囊: torches and antidotes by tier, enhancement cards, the equipment held with batch selling. */
@Composable
internal fun BagTab(engine: GameEngine, player: PlayerEntity, onFeedback: (String) -> Unit) {
    val torchUseQty = remember { mutableIntStateOf(1) }
    val antidoteUseQty = remember { mutableIntStateOf(1) }
    val selected = remember { mutableStateOf<EquipmentItem?>(null) }
    val expanded = remember { mutableStateOf(false) }
    val tierIndexes: List<Any> = consumableTiers.indices.toList()
    val inventory = player.inventory.withIndex().map { it.index to it.value }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        items(
            tierIndexes.size,
            key = InventoryItemKeyAt({ InventoryTorchName(it as Int) }, tierIndexes),
            contentType = InventoryContentTypeAt(NoContentType, tierIndexes),
        ) { TorchTierItem(consumableTiers.indices.toList(), consumableTiers, player, engine, consumableTierColors, torchUseQty, onFeedback)(this, it) }
        items(
            tierIndexes.size,
            key = InventoryItemKeyLookup({ AntidoteKey(it as Int) }, tierIndexes),
            contentType = InventoryContentTypeLookup(NoItemKey, tierIndexes),
        ) { ConsumableItemContent(consumableTiers.indices.toList(), consumableTiers, player, engine, consumableTierColors, antidoteUseQty, onFeedback)(this, it) }
        item { InventoryStrengthCardItem(player, engine)(this) }
        item {
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("装备（${inventory.size}）", color = GoldAccent, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                Box {
                    TextButton(onClick = { expanded.value = true }, content = BatchSellLabel)
                    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                        EquipmentItem.RARITIES.forEach { r ->
                            DropdownMenuItem(text = { InventoryRarityText(r)() }, onClick = InventorySellAllAction(engine, r, expanded, selected))
                        }
                    }
                }
            }
        }
        items(
            inventory.size,
            key = IndexedItemKeys(InventoryItemKey, inventory),
            contentType = IndexedItemContentType(inventory),
        ) { IndexedInventoryItem(inventory, engine, selected)(this, it) }
        item(content = ListEndSpacer)
    }
}

/** 角色: the player's stats, the equipment's totals and each slot with 卸下. */
@Composable
internal fun CharacterTab(engine: GameEngine, player: PlayerEntity, onToast: (String) -> Unit) {
    val equipped: List<Any> = player.equipped
    val totals = HashMap<String, Float>()
    player.equipped.forEach { item -> item.stats.forEach { (k, v) -> totals[k] = (totals[k] ?: 0f) + v } }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        item {
            Column(Modifier.fillMaxWidth().background(BgPanel, RoundedCornerShape(6.dp)).padding(10.dp)) {
                Text("${player.name} · ${player.sect.displayName}", color = GoldAccent, fontWeight = FontWeight.Bold)
                Text("${player.realmName} · 等级${player.level}  经验${player.exp}/${player.expToNext}", color = TextWhite, fontSize = 12.sp)
                Text(player.stats.entries.joinToString("  ", transform = StatLineFormatter), color = TextWhite, fontSize = 12.sp)
                Text("装备加成：" + totals.entries.joinToString("  ", transform = EquipmentTotalStatText), color = TextGray, fontSize = 12.sp)
            }
        }
        items(
            equipped.size,
            key = IndexedItemKey({ index, item -> EquipmentKeyFormatter(index, item as EquipmentItem) }, equipped),
            contentType = IndexedItemContentType(equipped),
        ) { slot ->
            val item = player.equipped[slot]
            Row(
                Modifier.fillMaxWidth().border(1.dp, BorderWhite, RoundedCornerShape(6.dp)).padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(item.type, color = TextGray, fontSize = 12.sp, modifier = Modifier.padding(end = 8.dp))
                if (item.category.isBlank()) {
                    Text("空", color = TextGray, fontSize = 12.sp, modifier = Modifier.weight(1f))
                    EmptyContent()
                } else {
                    EquipmentBadge(item, 28)
                    Column(Modifier.weight(1f).padding(start = 8.dp)) {
                        Text("${item.rarity} ${item.category} +${item.lvl}", color = RarityCol[item.rarity] ?: TextWhite, fontSize = 12.sp)
                        Text(item.stats.entries.joinToString("  ", transform = EquipmentDetailStatText), color = TextGray, fontSize = 10.sp)
                    }
                    TextButton(onClick = { engine.unequipItem(slot); onToast("卸下${item.category}") }, content = UnequipButtonLabel)
                }
            }
        }
    }
}

/** A square badge of an item: its rarity's colour and the first character of its category. */
@Composable
fun EquipmentBadge(item: EquipmentItem, size: Int) {
    val color = RarityCol[item.rarity] ?: TextGray
    Box(
        Modifier.size(size.dp).border(1.dp, color, RoundedCornerShape(4.dp)).background(BgDark, RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center,
    ) { Text(item.category.take(1), color = color, fontSize = (size / 2).sp) }
}

/** One item held: tap for its detail; equip, lock and sell. */
@Composable
fun InventoryItemRow(item: EquipmentItem, onEquip: () -> Unit, onToggleLock: () -> Unit, onSell: () -> Unit) {
    var showDetail by remember { mutableStateOf(false) }
    Row(
        Modifier.fillMaxWidth().padding(vertical = 2.dp)
            .border(1.dp, BorderWhite, RoundedCornerShape(6.dp)).background(BgDark, RoundedCornerShape(6.dp))
            .clickable { showDetail = true }.padding(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        EquipmentBadge(item, 32)
        Column(Modifier.weight(1f).padding(start = 8.dp)) {
            Text("${item.rarity} ${item.category} +${item.lvl}", color = RarityCol[item.rarity] ?: TextWhite, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            Text("${item.type}  耐久${item.durability}%  ${item.value}两", color = TextGray, fontSize = 10.sp)
        }
        Text("装备", color = GoldAccent, fontSize = 12.sp, modifier = Modifier.clickable(onClick = onEquip).padding(6.dp))
        Text(if (item.locked) "已锁" else "加锁", color = TextGray, fontSize = 12.sp, modifier = Modifier.clickable(onClick = onToggleLock).padding(6.dp))
        Text("出售", color = if (item.locked) TextGray else HpRed, fontSize = 12.sp, modifier = Modifier.clickable(enabled = !item.locked, onClick = onSell).padding(6.dp))
    }
    if (showDetail) {
        AlertDialog(
            onDismissRequest = EquipmentDetailDialogNoop,
            title = { Text("${item.rarity} ${item.category} +${item.lvl}", color = RarityCol[item.rarity] ?: TextWhite) },
            text = {
                Column {
                    item.stats.entries.forEach { Text(EquipmentDetailStatText(it).toString(), color = TextWhite) }
                    Text("耐久${item.durability}%", color = TextGray)
                }
            },
            confirmButton = {
                Button(
                    onClick = { showDetail = false; EquipmentDetailEquipAction(onEquip)() },
                    colors = ButtonDefaults.buttonColors(containerColor = GoldAccent),
                    content = EquipButtonLabel,
                )
            },
            dismissButton = { TextButton(onClick = { showDetail = false }, content = CloseButtonLabel) },
            containerColor = BgPanel,
        )
    }
}

/** One tier of a consumable: count, effect, duration, the quantity to use and 使用. */
@Composable
fun ConsumableTierRow(
    iconPath: String,
    kindLabel: String,
    name: String,
    effect: String,
    count: Int,
    durationMinutes: Int,
    color: Color,
    qty: Int,
    onQtyChange: (Int) -> Unit,
    onUse: (Int) -> Unit,
    engine: GameEngine,
) {
    val tick = remember(engine) { PlayQuantityTick(engine) }
    Row(
        Modifier.fillMaxWidth().padding(vertical = 3.dp)
            .border(1.dp, color.copy(alpha = 0.7f), RoundedCornerShape(6.dp)).background(BgPanel, RoundedCornerShape(6.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AssetImageBox(iconPath, 32, kindLabel)
        Column(Modifier.weight(1f)) {
            Text("$name ×$count", color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            Text(effect, color = TextGray, fontSize = 10.sp)
            Text("每个${durationMinutes}分钟", color = TextGray, fontSize = 10.sp)
        }
        Button(
            onClick = { onUse(qty) },
            enabled = count > 0,
            colors = ButtonDefaults.buttonColors(containerColor = GoldAccent),
        ) { Text("使用", color = Color.Black, fontSize = 12.sp) }
    }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
        Text("使用数量", color = TextGray, fontSize = 11.sp)
        TextButton(onClick = { tick(); onQtyChange((qty - 1).coerceAtLeast(1)) }, content = UseQuantityMinusLabel)
        Text("$qty", color = TextWhite)
        TextButton(onClick = { tick(); onQtyChange(qty + 1) }, content = UseQuantityPlusLabel)
    }
}
