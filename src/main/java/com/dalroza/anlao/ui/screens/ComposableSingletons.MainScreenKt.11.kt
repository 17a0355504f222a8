package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.Composable

/**
 * Pairs with the 角色 caption in lambda20; same 24 argument as lambda21.
 */
internal val lambda19: @Composable () -> Unit = { AssetImageBox("ui/icons/character.png", 24, "角色") }
