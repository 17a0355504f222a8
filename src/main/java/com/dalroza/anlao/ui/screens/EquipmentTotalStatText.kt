/*
 * Formats one total-stat entry as the stat's display name, a plus sign, then its value formatted
 * for that stat.
 */
package com.dalroza.anlao.ui.screens

internal object EquipmentTotalStatText : (Map.Entry<String, Float>) -> CharSequence {
    override fun invoke(it: Map.Entry<String, Float>): CharSequence {
        val stat = it.key
        val value = it.value
        return "${statDisp(stat)}+${formatStatValue(stat, value)}"
    }
}
