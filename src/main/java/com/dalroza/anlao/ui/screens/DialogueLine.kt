/*
 * Pairs a speaker string with its content string; instances compare by value.
 */
package com.dalroza.anlao.ui.screens

internal data class DialogueLine(
    val speaker: String,
    val content: String
)
