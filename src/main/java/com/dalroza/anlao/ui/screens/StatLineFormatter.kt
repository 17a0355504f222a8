/*
 * Formats one stat entry as its display name, "+", then its formatted value.
 */
package com.dalroza.anlao.ui.screens

internal object StatLineFormatter : (Map.Entry<String, Float>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, Float>): CharSequence =
        "${statDisp(entry.key)}+${formatStatValue(entry.key, entry.value)}"
}
