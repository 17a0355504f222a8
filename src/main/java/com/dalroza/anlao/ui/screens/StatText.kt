package com.dalroza.anlao.ui.screens

import androidx.compose.ui.graphics.Color

/** The shown name of a stat key. */
fun statDisp(stat: String): String = when (stat) {
    "hp" -> "气血"
    "atk" -> "攻击"
    "def" -> "防御"
    "atkSpd" -> "攻速"
    "vamp" -> "吸血"
    "critRate" -> "暴击"
    else -> stat
}

/** A stat's value as shown: two decimals for attack speed, percents for vamp and crit, whole hp, one decimal else. */
fun formatStatValue(stat: String, value: Float): String = when (stat) {
    "atkSpd" -> String.format("%.2f", value)
    "vamp", "critRate" -> String.format("%.1f%%", value)
    "hp" -> String.format("%.0f", value)
    else -> String.format("%.1f", value)
}

/** The colour of an adventure log line, from what it tells. */
fun logColor(text: String): Color = when {
    listOf("击败了", "反噬", "中毒", "心魔滋长", "不足", "失败", "魔君").any { it in text } -> HpRed
    listOf("击败", "升至", "突破", "晋升", "馈赠", "收下", "购入", "成功").any { it in text } -> GoldAccent
    listOf("恢复", "点燃", "服用").any { it in text } -> Color(0xFF81C784)
    "一无所获" in text -> TextGray
    else -> TextWhite
}

/** The colour of a combat log line: the outcome and crits gold, the player's blows white, the enemy's red. */
fun combatLogColor(text: String): Color = when {
    text.startsWith("你被") -> HpRed
    text.startsWith("击败") || text.startsWith("你暴击") || "收益翻倍" in text || "复活" in text -> GoldAccent
    text.startsWith("你") -> TextWhite
    text.startsWith("遭遇") -> TextGray
    else -> HpRed
}
