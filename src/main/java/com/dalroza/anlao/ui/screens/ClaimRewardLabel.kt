package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** 领取奖励 button black bold text */
internal val ClaimRewardLabel: @Composable RowScope.() -> Unit = {
    Text("领取奖励", color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold)
}
