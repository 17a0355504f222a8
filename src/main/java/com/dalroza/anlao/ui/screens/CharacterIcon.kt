package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.Composable

/**
 * Pairs with the 角色 caption in CharacterLabel; same 24 argument as SettingsIcon.
 */
internal val CharacterIcon: @Composable () -> Unit = { AssetImageBox("ui/icons/character.png", 24, "角色") }
