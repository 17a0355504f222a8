/*
 * Holds label and placeholder composables for a name input, both in TextGray.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val NameFieldLabel: @Composable () -> Unit = { Text("姓名", color = TextGray) }

/**
 * The 2-8 character range is only hint text; nothing here enforces it.
 */
internal val NameFieldPlaceholder: @Composable () -> Unit = { Text("输入姓名（2-8字）", color = TextGray) }
