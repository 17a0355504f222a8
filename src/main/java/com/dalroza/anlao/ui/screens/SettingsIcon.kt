package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.Composable

/**
 * Pairs with the 设置 caption in SettingsLabel; same 24 argument as CharacterIcon.
 */
internal val SettingsIcon: @Composable () -> Unit = { AssetImageBox("ui/icons/settings.png", 24, "设置") }
