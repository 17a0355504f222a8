package com.dalroza.anlao.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dalroza.anlao.R
import com.dalroza.anlao.ui.login.WuxiaGold

/** 华文仿宋, the font of all the game's text. */
val WuxiaFont = FontFamily(Font(R.font.huawen_fangsong))

/** The game's theme: gold on ink, every text in [WuxiaFont]. */
@Composable
fun WuxiaTheme(content: @Composable () -> Unit) {
    val ink = colorResource(R.color.ink_black)
    val colors = darkColorScheme(
        primary = WuxiaGold,
        onPrimary = ink,
        background = ink,
        surface = colorResource(R.color.ink_dark),
    )
    val base = Typography()
    val typography = Typography(
        displayLarge = base.displayLarge.withFont(), displayMedium = base.displayMedium.withFont(),
        displaySmall = base.displaySmall.withFont(), headlineLarge = base.headlineLarge.withFont(),
        headlineMedium = base.headlineMedium.withFont(), headlineSmall = base.headlineSmall.withFont(),
        titleLarge = base.titleLarge.withFont(), titleMedium = base.titleMedium.withFont(),
        titleSmall = base.titleSmall.withFont(), bodyLarge = base.bodyLarge.withFont(),
        bodyMedium = base.bodyMedium.withFont(), bodySmall = base.bodySmall.withFont(),
        labelLarge = base.labelLarge.withFont(), labelMedium = base.labelMedium.withFont(),
        labelSmall = base.labelSmall.withFont(),
    )
    MaterialTheme(colorScheme = colors, typography = typography) {
        Surface(Modifier.fillMaxSize(), color = ink, content = content)
    }
}

private fun TextStyle.withFont() = copy(fontFamily = WuxiaFont)
