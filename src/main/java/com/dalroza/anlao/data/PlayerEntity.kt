package com.dalroza.anlao.data

import com.dalroza.anlao.config.MartialSect
import kotlin.math.roundToInt

/**
 * The player's character. Base stats come from the level and realm; [upgrades] holds the chosen
 * upgrade percents by stat key; the sect and the equipment add on top (see [stats]).
 */
data class PlayerEntity(
    val name: String,
    val sect: MartialSect,
    val level: Int = 1,
    /** Cultivation realm index into [REALMS]. */
    val realm: Int = 0,
    val exp: Long = 0,
    val hp: Int = 0,
    val silver: Long = 200,
    /** Deepest floor reached. */
    val floor: Int = 1,
    val upgrades: Map<String, Float> = emptyMap(),
    val rerolls: Int = 3,
    val torches: List<Int> = listOf(0, 0, 0),
    val antidotes: List<Int> = listOf(0, 0, 0),
    val torchEndsAt: Long = 0,
    val antidoteEndsAt: Long = 0,
    val torchActive: Boolean = false,
    val torchSecondsLeft: Int = 0,
    val antidoteActive: Boolean = false,
    val antidoteSecondsLeft: Int = 0,
    val enhancementCardCount: Int = 0,
    val enhancementCardUsedToday: Int = 0,
    /** Epoch day of the daily counters. */
    val day: Long = 0,
    val equipped: List<EquipmentItem> = EquipmentItem.SLOTS.map { EquipmentItem.empty(it) },
    val inventory: List<EquipmentItem> = emptyList(),
) {
    val realmName: String get() = REALMS[realm.coerceAtMost(REALMS.size - 1)]

    /** Total stats by key: base, upgrades, sect and working equipment (durability above 0). */
    val stats: Map<String, Float>
        get() {
            val gear = HashMap<String, Float>()
            equipped.filter { it.category.isNotBlank() && it.durability > 0 }.forEach { item ->
                item.stats.forEach { (k, v) -> gear[k] = (gear[k] ?: 0f) + v * (1 + 0.05f * item.lvl) }
            }
            val growth = 1 + 0.1f * (level - 1) + 0.3f * realm
            fun pct(key: String) = 1 + (upgrades[key] ?: 0f) / 100
            return linkedMapOf(
                "hp" to 100 * growth * pct("hp") * (1 + sect.hpBonus) + (gear["hp"] ?: 0f),
                "atk" to 10 * growth * pct("atk") * (1 + sect.atkBonus) + (gear["atk"] ?: 0f),
                "def" to 4 * growth * pct("def") * (1 + sect.defBonus) + (gear["def"] ?: 0f),
                "atkSpd" to 1f * pct("atkSpd") * (1 + sect.atkSpdBonus) + (gear["atkSpd"] ?: 0f),
                "vamp" to (upgrades["vamp"] ?: 0f) + sect.vampBonus + (gear["vamp"] ?: 0f),
                "critRate" to 5 + (upgrades["critRate"] ?: 0f) + sect.critRateBonus + (gear["critRate"] ?: 0f),
            )
        }

    val maxHp: Int get() = stats.getValue("hp").roundToInt()
    val atk: Float get() = stats.getValue("atk")
    val def: Float get() = stats.getValue("def")
    val atkSpd: Float get() = stats.getValue("atkSpd")
    val vamp: Float get() = stats.getValue("vamp")
    val critRate: Float get() = stats.getValue("critRate")

    /** Experience needed for the next level. */
    val expToNext: Long get() = 50L * level

    companion object {
        val REALMS = listOf("后天", "先天", "宗师", "大宗师", "天人", "破碎虚空")
    }
}
