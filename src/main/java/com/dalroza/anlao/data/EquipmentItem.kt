package com.dalroza.anlao.data

/**
 * One piece of equipment. [type] is its slot, [category] what it is (blank for an empty slot),
 * [stats] its affixes by stat key (hp, atk, def, atkSpd, vamp, critRate), [durability] a percent,
 * [value] its selling price in silver.
 */
data class EquipmentItem(
    val type: String,
    val category: String,
    val rarity: String,
    val lvl: Int = 0,
    val stats: Map<String, Float> = emptyMap(),
    val durability: Int = 100,
    val value: Long = 0,
    val locked: Boolean = false,
) {
    companion object {
        /** Equipment slots, in the order of [PlayerEntity.equipped]. */
        val SLOTS = listOf("兵器", "护甲", "头饰", "饰品")

        /** Rarities from lowest to highest. */
        val RARITIES = listOf("凡品", "良品", "精品", "珍品", "神品")

        /** The item standing in an empty slot. */
        fun empty(type: String) = EquipmentItem(type = type, category = "", rarity = "")
    }
}
