/*
 * Row label for one upgrade option. It shows the option's stat and value as a percentage bonus.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.dalroza.anlao.config.UpgradeOption

internal class UpgradeOptionLabel(
    private val opt: UpgradeOption
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The value is formatted with the default locale, so 12.34 shows as "+12.3%", and some
        // locales print a comma.
        val valueText = String.format("%.1f", opt.value)
        Text(text = "${opt.stat} +${valueText}%", color = TextWhite, fontSize = 13.sp)
    }

}
