/*
 * Shows the asset ui/icons/explore.png at size 24 through AssetImageBox, with a content
 * description.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.runtime.Composable

val ExploreIcon: @Composable () -> Unit = {
    AssetImageBox("ui/icons/explore.png", size = 24, contentDescription = "江湖")
}
