package com.dalroza.anlao.ui.screens

import androidx.compose.ui.graphics.Color
import com.dalroza.anlao.ui.login.WuxiaGold

// The screens' colours: gold on ink, as the theme (R.color.ink_black, ink_dark).
val GoldAccent = WuxiaGold
val TextWhite = Color(0xFFEDE3D1)
val TextGray = Color(0xFF9A8B78)
val HpRed = Color(0xFFD0453A)
val DangerRed = Color(0xFFE53935)
val BorderWhite = Color(0x33FFFFFF)
val BgDark = Color(0xFF1A120C)
val BgPanel = Color(0xFF2A1F16)

/** The colour of each equipment rarity. */
val RarityCol: Map<String, Color> = mapOf(
    "凡品" to Color(0xFFBDBDBD),
    "良品" to Color(0xFF66BB6A),
    "精品" to Color(0xFF42A5F5),
    "珍品" to Color(0xFFAB47BC),
    "神品" to Color(0xFFFFA726),
)
