/*
 * Shows the bundled asset ui/icons/bag.png at size 24 through AssetImageBox.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.Composable

val BagIcon: @Composable () -> Unit = {
    AssetImageBox("ui/icons/bag.png", size = 24, contentDescription = "行囊")
}
