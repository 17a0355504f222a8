package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.Composable

/**
 * Pairs with the 设置 caption in lambda22; same 24 argument as lambda19.
 */
internal val lambda21: @Composable () -> Unit = { AssetImageBox("ui/icons/settings.png", 24, "设置") }
