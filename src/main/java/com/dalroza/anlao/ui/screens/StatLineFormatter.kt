package com.dalroza.anlao.ui.screens

private object StatLineFormatter : (Map.Entry<String, Float>) -> CharSequence {
    /**
     * Produces "display name+formatted value" for one stat entry, with no separator.
     */
    override fun invoke(entry: Map.Entry<String, Float>): CharSequence =
        "${entry.key.statDisp()}+${entry.key.formatStatValue(entry.value)}"
}
